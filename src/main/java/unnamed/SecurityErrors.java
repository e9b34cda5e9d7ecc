/*
 * A static helper that throws a GeneralSecurityException with the given message, so it never
 * returns normally.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Throw helpers of the crypto code.
 */
public final class SecurityErrors {
    private SecurityErrors() {
    }

    public static void generalSecurity(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
