package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;

/**
 * Hands each call on to the delegate sink; subclasses override what they change.
 */
public abstract class ForwardingByteSink {
    public final Sink delegate;

    public ForwardingByteSink(Sink delegate) {
        this.delegate = delegate;
    }

    /** Moves byteCount bytes from source to the delegate. */
    public void read(Buffer source, long byteCount) throws IOException {
        this.delegate.write(source, byteCount);
    }

    public void flush() throws IOException {
        this.delegate.flush();
    }

    public void close() throws IOException {
        this.delegate.close();
    }
}
