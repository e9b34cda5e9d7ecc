package unnamed;

/**
 * Fetched image data: its source, its MIME type (null when unknown) and where it came from
 * (1 memory cache, 2 memory, 3 disk, 4 network).
 */
public final class DataSourceResult {
    public final SnapshotSource source;
    public final String mimeType;
    public final int dataSource;

    public DataSourceResult(SnapshotSource source, String mimeType, int dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
