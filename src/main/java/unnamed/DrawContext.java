package unnamed;

/**
 * A drawing scope: draws into the area of the node it belongs to.
 */
public interface DrawContext {
    /** Fills a rectangle from the packed top-left offset to the end of the area with the colour. */
    void drawRect(long color, long topLeft);

    /**
     * Fills the area with the colour from topLeft; the remaining drawRect parameters (size, alpha,
     * style, colour filter, blend mode) keep their defaults, as defaultMask records.
     */
    static void fillWithDefaults(DrawContext context, long color, long topLeft, int defaultMask) {
        context.drawRect(color, topLeft);
    }
}
