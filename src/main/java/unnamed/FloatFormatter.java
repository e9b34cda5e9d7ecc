package unnamed;

/**
 * Static helpers of several libraries, kept together under the name their callers use.
 */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    /** Fails unless [offset, offset + byteCount) lies within [0, size). */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static void fillLong(long[] array, long value) {
        java.util.Arrays.fill(array, value);
    }

    /** The elements as a set in their order. */
    public static java.util.Set toSet(Object[] elements) {
        return new java.util.LinkedHashSet<>(java.util.Arrays.asList(elements));
    }
}
