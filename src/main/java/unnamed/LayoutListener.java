package unnamed;

/**
 * Told when a layout changes.
 */
public interface LayoutListener {
}
