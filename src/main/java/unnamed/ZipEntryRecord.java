package unnamed;

/**
 * One entry of a zip file's central directory: its path under the archive's root, how it is
 * stored and where its local header is.
 */
public final class ZipEntryRecord {
    public final FilePath path;
    public final boolean isDirectory;
    public final int method;
    public final long crc;
    public final long compressedSize;
    public final long size;
    public final long offset;

    public ZipEntryRecord(FilePath path, boolean isDirectory, int method, long crc, long compressedSize, long size, long offset) {
        this.path = path;
        this.isDirectory = isDirectory;
        this.method = method;
        this.crc = crc;
        this.compressedSize = compressedSize;
        this.size = size;
        this.offset = offset;
    }
}
