package unnamed;

/**
 * Supplies bytes into a {@link Buffer}.
 */
public interface InputSource {
    /** Appends at most byteCount bytes to sink and returns how many, or -1 at the end. */
    long read(Buffer sink, long byteCount);
}
