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

    /** Fails for a key that a saved state must hold but lacks. */
    public static void throwMissingKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }

    /** The value rounded to one decimal place, as text (1.25 gives "1.3"). */
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }

    /** The elements as a set in their order. */
    public static java.util.Set toSet(Object[] elements) {
        return new java.util.LinkedHashSet<>(java.util.Arrays.asList(elements));
    }
}
