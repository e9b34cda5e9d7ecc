package unnamed;

/**
 * An app the user tracks across snapshots: a row of track_table.
 */
public final class TrackItem {
    public final String packageName;

    public TrackItem(String packageName) {
        this.packageName = packageName;
    }
}
