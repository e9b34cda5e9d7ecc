package unnamed;

/**
 * One snapshot's time node: a row of timestamp_table. topApps and systemProps may be null.
 */
public final class TimeStampItem {
    public final long timestamp;
    public final String topApps;
    public final String systemProps;

    public TimeStampItem(long timestamp, String topApps, String systemProps) {
        this.timestamp = timestamp;
        this.topApps = topApps;
        this.systemProps = systemProps;
    }
}
