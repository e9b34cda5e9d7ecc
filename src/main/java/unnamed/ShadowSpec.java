package unnamed;

/**
 * A text shadow: its packed colour, its packed offset and its blur radius (null for none).
 */
public final class ShadowSpec {
    public final long color;
    public final long offset;
    public final Float blurRadius;

    public ShadowSpec(long color, long offset, Float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
