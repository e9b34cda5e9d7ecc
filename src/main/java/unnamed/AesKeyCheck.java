/*
 * Checks an AES key's byte length before use, throwing a checked exception when the length is
 * unsupported.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

/**
 * AES key sizes.
 */
public final class AesKeyCheck {
    private AesKeyCheck() {
    }

    /** Only 16- and 32-byte keys are taken. */
    public static void validateKeySize(int size) throws InvalidAlgorithmParameterException {
        // So a 24-byte key (192-bit AES) fails here, as does a length of 0.
        if (size != 16 && size != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + size + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
