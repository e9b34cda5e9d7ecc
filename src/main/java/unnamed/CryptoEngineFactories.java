package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Where the crypto code gets its engines from: the platform's providers.
 */
public final class CryptoEngineFactories {
    public static final Factory cipher = new Factory(Cipher::getInstance);

    private CryptoEngineFactories() {
    }

    /** Makes engines of one kind. */
    public static final class Factory {
        public final Provider provider;

        public Factory(Provider provider) {
            this.provider = provider;
        }
    }

    /** Gives the engine of a transformation such as "AES/ECB/NoPadding". */
    public interface Provider {
        Object getInstance(String transformation) throws GeneralSecurityException;
    }
}
