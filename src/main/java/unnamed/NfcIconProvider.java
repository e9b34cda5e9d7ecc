package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class NfcIconProvider {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
