package unnamed;

/**
 * Holder of unrelated static helpers: failures with a message built from parts.
 */
public final class MessageErrors {
    private MessageErrors() {
    }

    public static void illegalArgument(String first, String second, String third, String fourth, String fifth) {
        throw new IllegalArgumentException(first + second + third + fourth + fifth);
    }
}
