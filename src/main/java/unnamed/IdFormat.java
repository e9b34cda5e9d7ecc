package unnamed;

/**
 * Names things by a prefix and a number.
 */
public final class IdFormat {
    private IdFormat() {
    }

    /** The prefix followed by the id, such as "Q10000". */
    public static String format(int id, String prefix) {
        return prefix + id;
    }
}
