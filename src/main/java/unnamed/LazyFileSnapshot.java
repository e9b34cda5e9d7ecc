/*
 * Snapshot of a file in a FileStore that is opened only on the first getSource call and then
 * reused. getSource and close both synchronize on this instance. close marks the snapshot closed
 * and quietly closes the cached source and the extra Closeable, if either is present. After close,
 * getSource throws IllegalStateException. getCache returns null.
 */
package unnamed;

import java.io.Closeable;

import okio.BufferedSource;
import okio.Okio;
import okio.Path;
import okio.Source;

public final class LazyFileSnapshot extends SnapshotSource {

    public final String label;

    public boolean closed;
    public final Path store;
    public final FileStore key;
    public final Closeable file;

    public BufferedSource cachedSource;

    public LazyFileSnapshot(
            Path fileUri,
            FileStore fileStore,
            String label,
            Closeable closeable
    ) {
        super();
        this.store = fileUri;
        this.key = fileStore;
        this.label = label;
        this.file = closeable;
    }

    @Override
    public final CursorUtils getCache() {
        return null;
    }

    @Override
    public final void close() {
        synchronized (this) {
            this.closed = true;
            if (this.cachedSource != null) {
                IoUtils.closeQuietly(this.cachedSource);
            }
            if (this.file != null) {
                IoUtils.closeQuietly(this.file);
            }
            return;
        }
    }

    @Override
    public final BufferedSource getSource() {
        synchronized (this) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Later calls return the same buffered source, so every reader shares its read
            // position.
            if (this.cachedSource != null) {
                return this.cachedSource;
            }
            Source rawSource = this.key.openSource(this.store);
            this.cachedSource = Okio.buffer(rawSource);
            return this.cachedSource;
        }
    }
}
