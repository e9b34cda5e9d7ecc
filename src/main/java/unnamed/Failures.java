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

    /** Throws a GeneralSecurityException with the message, undeclared. */
    public static void raise(String message) {
        throw Failures.<RuntimeException>rethrow(new GeneralSecurityException(message));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
