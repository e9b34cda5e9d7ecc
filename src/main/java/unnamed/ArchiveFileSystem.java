package unnamed;

import java.util.Map;

/**
 * The files of a zip archive, read-only: the archive's path, the file system it is on and its
 * entries by path.
 */
public final class ArchiveFileSystem {
    public final FilePath archivePath;
    public final StorageSystem system;
    public final Map<FilePath, ZipEntryRecord> entries;

    public ArchiveFileSystem(FilePath archivePath, StorageSystem system, Map<FilePath, ZipEntryRecord> entries) {
        this.archivePath = archivePath;
        this.system = system;
        this.entries = entries;
    }
}
