package unnamed;

import java.io.Closeable;

import okio.BufferedSource;

/**
 * Where an image's bytes come from: a source to read them from, and what it knows about them
 * (null when nothing). Closing it releases the source.
 */
public abstract class SnapshotSource implements Closeable {

    public abstract CursorUtils getCache();

    public abstract BufferedSource getSource();

    @Override
    public abstract void close();
}
