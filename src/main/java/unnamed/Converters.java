package unnamed;

/**
 * Holder of unrelated static helpers: conversions.
 */
public final class Converters {
    private Converters() {
    }

    /** The value the source turns into. */
    public static Object convert(ConvertSource source) {
        return source.convert();
    }
}
