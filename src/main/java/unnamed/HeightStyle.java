package unnamed;

/**
 * How a paragraph's line height is spread over its lines.
 */
public final class HeightStyle {
}
