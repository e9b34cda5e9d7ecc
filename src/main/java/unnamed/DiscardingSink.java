package unnamed;

/** A sink that discards all data written to it. */
public final class DiscardingSink implements DataSink {

    @Override public void write(DataBuffer buffer, long byteCount) {
        // Skipping consumes the bytes, so the caller's buffer is drained.
        buffer.skip(byteCount);
    }

    @Override public void flush() {}

    @Override public TimeoutPolicy timeout() {
        return TimeoutPolicy.NONE;
    }

    @Override public void close() {}
}
