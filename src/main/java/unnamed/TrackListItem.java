package unnamed;

/**
 * One app of the track screen: its label, package name and whether it is tracked.
 */
public final class TrackListItem {
    public final String label;
    public final String packageName;
    public boolean isTracked;

    public TrackListItem(String label, String packageName, boolean isTracked) {
        this.label = label;
        this.packageName = packageName;
        this.isTracked = isTracked;
    }
}
