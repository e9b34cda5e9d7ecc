package unnamed;

/**
 * Formats sizes; defaultFormat gives the formatter with the default settings.
 */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static SizeFormatter defaultFormat() {
        return new SizeFormatter();
    }
}
