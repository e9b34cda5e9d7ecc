package unnamed;

/**
 * The ChaCha20 stream cipher (variant 0) or XChaCha20 with its extended nonce (variant 1).
 */
public final class ChaCha20Cipher extends StreamCipher {
    public final int variant;

    public ChaCha20Cipher(byte[] key, int initialCounter, int variant) {
        super(key, initialCounter);
        this.variant = variant;
    }
}
