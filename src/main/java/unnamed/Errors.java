package unnamed;

/**
 * Holder of unrelated static helpers: failures.
 */
public final class Errors {

    private Errors() {
    }

    /** Reports a failure that the caller goes on from. */
    public static void reportFailure(String message) {
        System.err.println(message);
    }

    public static void failWithMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails with the message (a state that should not be reached). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Refuses an argument with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A value that breaks what its type requires. */
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails with the message: a coroutine resumed in a state it never suspended in. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
