package unnamed;

/**
 * A screen density: converts dp values to pixels.
 */
public interface LayoutItem {
    float toPx(float dp);

    /** Pixels per dp. */
    float getDensity();
}
