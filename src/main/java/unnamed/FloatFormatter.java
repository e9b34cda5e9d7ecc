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

    /** Copies source[startIndex, endIndex) into destination at destinationOffset (overlap allowed). */
    public static void copyRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
