package unnamed;

/**
 * Where a border view draws a border: inside its padding or at its edge.
 */
public enum BorderStyle {
    INSIDE,
    OUTSIDE
}
