package unnamed;

/**
 * An AEAD over two instances of one stream cipher: cipher encrypts the data and macKeyCipher
 * derives the one-time MAC key.
 */
public abstract class CipherPair {
    public StreamCipher cipher;
    public StreamCipher macKeyCipher;

    /** A new instance of the stream cipher, keyed with key and starting at initialCounter. */
    public abstract StreamCipher newCipher(int initialCounter, byte[] key);
}
