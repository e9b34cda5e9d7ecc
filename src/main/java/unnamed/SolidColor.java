package unnamed;

/**
 * A vector path's paint of one colour.
 */
public final class SolidColor extends BrushBase {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
