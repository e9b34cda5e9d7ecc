package unnamed;

import java.security.GeneralSecurityException;

/**
 * Throw helpers for failed preconditions.
 */
public final class Failures {

    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails with the four parts joined: "unexpected owner type for " + type + ": " + owner. */
    public static void failWith(String prefix, Object first, String separator, Object second) {
        throw new IllegalArgumentException(prefix + first + separator + second);
    }

    /** Fails with prefix, then the value, then suffix. */
    public static void failWithSuffix(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** Throws a GeneralSecurityException with the message, undeclared. */
    public static void raise(String message) {
        throw Failures.<RuntimeException>rethrow(new GeneralSecurityException(message));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Fails with an IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
