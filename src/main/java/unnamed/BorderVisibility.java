package unnamed;

/**
 * When a border view shows a border: never, at the top or bottom of its content, once the content
 * is scrolled, or always.
 */
public enum BorderVisibility {
    NEVER,
    TOP_OR_BOTTOM,
    SCROLLED,
    ALWAYS
}
