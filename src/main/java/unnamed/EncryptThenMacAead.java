/*
 * Encrypts with a counter-mode cipher, then authenticates with a MAC, and outputs IV || cipher
 * output || tag. The MAC input is aad || IV-prefixed ciphertext || the 8-byte big-endian bit
 * length of aad, so decrypt must rebuild exactly that sequence and check the tag before it
 * decrypts anything. A null aad is treated as empty in both directions, so null and empty aad give
 * the same tag.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Mac;

/**
 * This class implements an authenticated encryption scheme in
 * Encrypt-then-MAC approach by combining a {@link CtrCipher} with a
 * {@link MacPrimitive}.
 */
public final class EncryptThenMacAead implements Aead {

    public final CtrCipher ctr;
    public final Mac mac;
    /**
     * Must equal the length of the tag computeMac returns, because decrypt splits its input by
     * this count.
     */
    public final int tagSize;

    public EncryptThenMacAead(CtrCipher ctr, Mac mac,
                              int tagSize) {
        this.ctr = ctr;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] aad)
            throws GeneralSecurityException {
        CtrCipher ctr = this.ctr;
        int ivSize = ctr.ivSize;
        // Caps the plaintext so that plaintext.length + ivSize fits in an int; with a 16-byte IV
        // the limit is 2147483631.
        int maxLength = Integer.MAX_VALUE - ivSize;
        if (plaintext.length > maxLength) {
            throw new GeneralSecurityException(
                    HashUtils.appendNumber(maxLength, "plaintext length can not exceed "));
        }
        // The random IV is stored in front of the encrypted data.
        byte[] ciphertext = new byte[plaintext.length + ivSize];
        byte[] iv = RandomBytes.generate(ivSize);
        System.arraycopy(iv, 0, ciphertext, 0, ivSize);
        // Writes the cipher output right after the IV; for a 10-byte plaintext and a 16-byte IV
        // that fills bytes 16 to 25.
        ctr.crypt(plaintext, 0, plaintext.length, ciphertext, ctr.ivSize, iv, true);
        if (aad == null) {
            aad = new byte[0];
        }
        byte[] aadSizes = ByteBuffer.allocate(8)
                .putLong((long) aad.length * 8)
                .array();
        byte[] toBeAuthenticated =
                ThemeAttrHelpers.concat(new byte[][] {aad, ciphertext, Arrays.copyOf(aadSizes, 8)});
        byte[] tag = mac.computeMac(toBeAuthenticated);
        // With a 16-byte tag, that example yields 42 bytes in all.
        return ThemeAttrHelpers.concat(new byte[][] {ciphertext, tag});
    }

    @Override
    public final byte[] decrypt(byte[] ciphertextAndTag, byte[] aad) throws GeneralSecurityException {
        // Checked before splitting so that copyOfRange never gets a negative end.
        if (ciphertextAndTag.length < tagSize) {
            BindingErrors.fail("ciphertext too short");
            return null;
        }
        byte[] ciphertext =
                Arrays.copyOfRange(ciphertextAndTag, 0,
                        ciphertextAndTag.length - tagSize);
        byte[] tag =
                Arrays.copyOfRange(ciphertextAndTag,
                        ciphertextAndTag.length - tagSize,
                        ciphertextAndTag.length);
        if (aad == null) {
            aad = new byte[0];
        }
        byte[] aadSizes = ByteBuffer.allocate(8)
                .putLong((long) aad.length * 8)
                .array();
        byte[] toBeAuthenticated =
                ThemeAttrHelpers.concat(new byte[][] {aad, ciphertext, Arrays.copyOf(aadSizes, 8)});
        // Runs before decryption so a mismatched tag never reaches the cipher; verifyMac reports a
        // mismatch by throwing.
        mac.verifyMac(tag, toBeAuthenticated);
        CtrCipher ctr = this.ctr;
        if (ciphertext.length < ctr.ivSize) {
            BindingErrors.fail("ciphertext too short");
            return null;
        }
        byte[] iv = new byte[ctr.ivSize];
        System.arraycopy(ciphertext, 0, iv, 0, ctr.ivSize);
        int ivSize = ctr.ivSize;
        byte[] plaintext = new byte[ciphertext.length - ivSize];
        ctr.crypt(ciphertext, ivSize, ciphertext.length - ivSize, plaintext, 0, iv, false);
        return plaintext;
    }
}
