package unnamed;

import java.util.logging.Logger;

/**
 * The log of keyset AEAD decryption.
 */
public final class CertSign {
    public static final Logger LOGGER = DefaultFactory.logger;
}
