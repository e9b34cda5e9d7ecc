package unnamed;

/**
 * Holder of static equality helpers.
 */
public final class Equality {

    private Equality() {
    }

    /** Equal when both are null or a equals b. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
