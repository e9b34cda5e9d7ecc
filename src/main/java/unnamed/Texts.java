package unnamed;

/**
 * Holder of unrelated static text helpers.
 */
public final class Texts {

    private Texts() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
