package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in counter mode: the IV of ivSize bytes (12 to 16) starts the 16-byte counter block.
 */
public final class CtrCipher {
    public final SecretKeySpec key;
    public final int ivSize;

    public CtrCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    /**
     * Encrypts or decrypts inputLength bytes of input from inputOffset into output at
     * outputOffset; both directions apply the same keystream.
     */
    public void crypt(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset, byte[] iv, boolean encrypt) throws GeneralSecurityException {
        byte[] counter = new byte[16];
        System.arraycopy(iv, 0, counter, 0, this.ivSize);
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, this.key, new IvParameterSpec(counter));
        int written = cipher.doFinal(input, inputOffset, inputLength, output, outputOffset);
        if (written != inputLength) {
            throw new GeneralSecurityException("stored output's length does not match input's length");
        }
    }
}
