/*
 * Tracks one cache key's files and flags. The disk constructor derives the clean and temporary
 * paths under the cache directory. newSnapshot hands out a CacheSnapshot only while the entry is
 * readable, unedited, not a zombie and has every clean file on disk. A second constructor reuses
 * the class as a bitmap holder and leaves every disk field null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okio.Path;

/**
 * State for one cache key, backed by two clean files and two matching dirty files. An entry of a
 * memory cache holds a bitmap instead, with its extras and its size in bytes.
 */
public final class CacheEntry {
    public boolean readable;
    /**
     * When true, newSnapshot returns null even if all files exist.
     */
    public boolean zombie;
    /**
     * Non-null while an edit is in progress; newSnapshot returns null during that time.
     */
    public TypedHolder2 currentEditor;
    public int sequenceNumber;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public CacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList<>(2);
        this.dirtyFiles = new ArrayList<>(2);
        // Names files as key, dot, index: key a gives clean files a.0 and a.1 and dirty files
        // a.0.tmp and a.1.tmp. Resetting to the saved length after each pass drops the index and
        // suffix.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        for (int i = 0; i < 2; i++) {
            builder.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(builder.toString()));
            builder.setLength(length);
        }
    }

    public final CacheSnapshot newSnapshot() throws IOException {
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        final ArrayList cleanFiles = this.cleanFiles;
        int i = 0;
        final int size = cleanFiles.size();
        while (i < size) {
            final Path fileUri = (Path) cleanFiles.get(i);
            // A missing clean file makes the entry remove itself from the cache and return no
            // snapshot; an IOException from that removal is swallowed.
            if (!this.cache.fileSystem.exists(fileUri)) {
                try {
                    // lets the IOException catch compile
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.removeEntry(this);
                } catch (final IOException ex) {}
                return null;
            }
            ++i;
        }
        // Incremented only when every clean file exists and a snapshot is returned.
        ++this.sequenceNumber;
        return new CacheSnapshot(this.cache, this);
    }

    public Bitmap bitmap;
    public Map<String, Object> extras;
    public int size;

    /**
     * Memory form: readable stays false, so newSnapshot returns null before it touches the null
     * cache.
     */
    public CacheEntry(Bitmap bitmap, Map extras, int size) {
        this.cache = null;
        this.key = null;
        this.lengths = null;
        this.cleanFiles = null;
        this.dirtyFiles = null;
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
