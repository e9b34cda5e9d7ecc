package unnamed;

/**
 * A colour packed into a long (the sRGB ARGB value sits in the high 32 bits). The value 16 is the
 * unspecified colour.
 */
public final class PackedColor {
    public static final long UNSPECIFIED = 16L;
    /** The unspecified colour, as brush-backed styles report it. */
    public static final long f = UNSPECIFIED;
    /** Read only to make sure the class is initialised; always 0. */
    public static final int g = 0;
    /** Read only to make sure the class is initialised; always 0. */
    public static final int stable = 0;

    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    public static boolean equalsValue(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedColor && ((PackedColor) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
