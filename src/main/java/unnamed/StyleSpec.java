package unnamed;

/**
 * The style of a span of text.
 */
public class StyleSpec {
}
