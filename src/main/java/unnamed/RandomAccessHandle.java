package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.FileHandle;
import okio.Source;

/**
 * An open file read from any offset.
 */
public final class RandomAccessHandle implements Closeable {
    public final FileHandle handle;

    public RandomAccessHandle(FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return handle.size();
    }

    /** A source of the file's bytes from the offset on. */
    public Source sourceAt(long offset) throws IOException {
        return handle.source(offset);
    }

    @Override
    public void close() throws IOException {
        handle.close();
    }
}
