package unnamed;

/**
 * A stream cipher keyed once, whose keystream starts at a given block counter.
 */
public abstract class StreamCipher {
    public final byte[] key;
    public final int initialCounter;

    public StreamCipher(byte[] key, int initialCounter) {
        this.key = key.clone();
        this.initialCounter = initialCounter;
    }
}
