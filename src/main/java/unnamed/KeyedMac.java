package unnamed;

import java.security.GeneralSecurityException;

/**
 * A message authentication code under a fixed key: the tag of the data, cut to the output length.
 */
public interface KeyedMac {
    byte[] computeMac(int outputLength, byte[] data) throws GeneralSecurityException;
}
