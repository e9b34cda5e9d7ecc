package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/** A sink that discards all data written to it. */
public final class DiscardingSink implements Sink {

    @Override public void write(Buffer buffer, long byteCount) throws IOException {
        // Skipping consumes the bytes, so the caller's buffer is drained.
        buffer.skip(byteCount);
    }

    @Override public void flush() {}

    @Override public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override public void close() {}
}
