package unnamed;

/**
 * Colours as packed longs (sRGB ARGB in the high 32 bits).
 */
public abstract class ColorPalette {
    /** Opaque black. */
    public static final long FILL = 0xFF000000L << 32;
}
