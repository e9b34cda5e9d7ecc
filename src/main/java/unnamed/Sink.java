package unnamed;

/**
 * Receives bytes taken from a {@link Buffer}.
 */
public interface Sink {
    /** Removes byteCount bytes from source and writes them here. */
    void write(Buffer source, long byteCount);

    void flush();

    void close();

    Timeout timeout();
}
