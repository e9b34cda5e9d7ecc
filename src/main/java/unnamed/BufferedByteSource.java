/*
 * Wraps a raw source in an Okio buffer, then reads little-endian numbers, skips bytes and decodes
 * UTF-8 text from it. Each call consumes bytes in stream order, so the reads must follow the
 * data's layout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * Reads little-endian numbers and text from a source.
 */
public final class BufferedByteSource implements Closeable {
    public final BufferedSource source;

    public BufferedByteSource(Source source) {
        this.source = Okio.buffer(source);
    }

    public int readIntLe() throws IOException {
        return source.readIntLe();
    }

    public short readShortLe() throws IOException {
        return source.readShortLe();
    }

    public long readLongLe() throws IOException {
        return source.readLongLe();
    }

    /**
     * Okio throws EOFException when fewer than byteCount bytes remain.
     */
    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }

    public String readUtf8(long byteCount) throws IOException {
        return source.readUtf8(byteCount);
    }

    @Override
    public void close() throws IOException {
        // Closing the buffered source also closes the wrapped source.
        source.close();
    }
}
