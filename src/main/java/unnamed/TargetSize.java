package unnamed;

/**
 * The size an image is decoded for: each dimension a pixel count or undefined.
 */
public final class TargetSize {
    public final Object width;
    public final Object height;

    public TargetSize(Object width, Object height) {
        this.width = width;
        this.height = height;
    }
}
