package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okio.FileSystem;
import okio.Path;

/**
 * A disk cache of entries by key in a directory, each entry two files; entries are read back as
 * snapshots by key, and an edit writes an entry's dirty files, which become its clean files when the
 * edit succeeds.
 */
public class DiskCache {
    public final long maxSize;
    public final FileSystem fileSystem;
    public final Path directory;
    // Entries in access order, least recently used first.
    public final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);
    public long size;

    public DiskCache(long maxSize, FileSystem fileSystem, Path directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }

    /** A snapshot of the entry, or null when there is none or it can't be read now. */
    public synchronized CacheSnapshot get(String key) throws IOException {
        CacheEntry entry = this.entries.get(key);
        return entry == null ? null : entry.newSnapshot();
    }

    /** Evicts least recently used entries not being edited until size is within maxSize. */
    private synchronized void trimToSize() throws IOException {
        while (this.size > this.maxSize) {
            CacheEntry toEvict = null;
            for (CacheEntry candidate : this.entries.values()) {
                if (candidate.currentEditor == null) {
                    toEvict = candidate;
                    break;
                }
            }
            if (toEvict == null) {
                return;
            }
            removeEntry(toEvict);
        }
    }

    /** Deletes the entry's clean files and forgets it. */
    public synchronized void removeEntry(CacheEntry entry) throws IOException {
        for (int i = 0; i < 2; i++) {
            this.fileSystem.delete((Path) entry.cleanFiles.get(i), false);
            this.size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        entry.readable = false;
        this.entries.remove(entry.key);
    }

    /**
     * Ends an edit: on success the written dirty files replace the entry's clean files; otherwise,
     * or for a slot not written, the dirty files are deleted.
     */
    public static void completeEdit(DiskCache cache, TypedHolder2 editor, boolean success) {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.value;
            boolean[] written = (boolean[]) editor.extra;
            ArrayList dirtyFiles = entry.dirtyFiles;
            try {
                for (int i = 0; i < 2; i++) {
                    Path dirty = (Path) dirtyFiles.get(i);
                    if (success && written[i] && cache.fileSystem.exists(dirty)) {
                        Path clean = (Path) entry.cleanFiles.get(i);
                        cache.fileSystem.atomicMove(dirty, clean);
                        Long length = cache.fileSystem.metadata(clean).getSize();
                        long newLength = length == null ? 0 : length;
                        cache.size += newLength - entry.lengths[i];
                        entry.lengths[i] = newLength;
                    } else {
                        cache.fileSystem.delete(dirty, false);
                    }
                }
            } catch (IOException e) {
                success = false;
            }
            entry.currentEditor = null;
            if (success) {
                entry.readable = true;
                cache.entries.put(entry.key, entry);
                try {
                    cache.trimToSize();
                } catch (IOException e) {
                    // Eviction is attempted again after the next successful edit.
                }
            } else if (!entry.readable) {
                cache.entries.remove(entry.key);
            }
        }
    }
}
