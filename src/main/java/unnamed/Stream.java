package unnamed;

import java.io.IOException;

/**
 * A stream of an HTTP/2 connection: how much it may still write, and whether it was closed.
 */
public final class Stream {
    public final int id;
    public long writeWindow;
    public Integer errorCode;

    public Stream(int id, long writeWindow) {
        this.id = id;
        this.writeWindow = writeWindow;
    }

    /** Closes the stream with the error code (2: internal error). */
    public synchronized void close(int errorCode, IOException cause) throws IOException {
        this.errorCode = errorCode;
        notifyAll();
    }
}
