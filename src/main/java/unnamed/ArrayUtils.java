package unnamed;

/**
 * Array helpers of several libraries, kept together under the name their callers use.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Makes room in the builder for one more element. */
    public static void ensureCapacity(xz0 builder) {
        builder.b(builder.b + 1);
    }
}
