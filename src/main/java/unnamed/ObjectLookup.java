/*
 * Single-method lookup from a string to an object, which may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ObjectLookup {
    Object lookup(String str) throws GeneralSecurityException;
}
