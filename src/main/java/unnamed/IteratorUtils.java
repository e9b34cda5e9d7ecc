package unnamed;

/**
 * Static helpers for hash codes and toString.
 */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    /** One step of a data class hash: adds the long's hash, then multiplies. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data class hash: adds the boolean's hash, then multiplies. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends two name=value pairs to a toString. */
    public static void appendFields(StringBuilder builder, String name1, String value1, String name2, String value2) {
        builder.append(name1);
        builder.append(value1);
        builder.append(name2);
        builder.append(value2);
    }

    /** (a - b) * c + d. */
    public static float subtractMultiplyAdd(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** The element at index in iteration order, or null when there are fewer elements. */
    public static Object elementAtOrNull(Iterable iterable, int index) {
        if (index < 0) {
            return null;
        }
        int i = 0;
        for (Object element : iterable) {
            if (i++ == index) {
                return element;
            }
        }
        return null;
    }

    /** Appends the value and the closing character, and returns the finished text. */
    public static String appendAndBuild(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The error for a list that was to be empty (it holds listeners of a kind nothing implements)
     * but has the iterator's next element.
     */
    public static IllegalArgumentException j(java.util.Iterator iterator) {
        return IterationErrors.unexpectedElement(iterator);
    }
}
