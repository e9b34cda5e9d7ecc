package unnamed;

import java.util.List;

/**
 * The client metrics the transport store reports: time span, dropped events, storage and app id.
 */
public final class StoreSnapshot {
    public final LastMetrics window;
    public final List<DropSummary> dropSummaries;
    public final StoreMetrics storeMetrics;
    public final String appId;

    public StoreSnapshot(LastMetrics window, List<DropSummary> dropSummaries, StoreMetrics storeMetrics, String appId) {
        this.window = window;
        this.dropSummaries = dropSummaries;
        this.storeMetrics = storeMetrics;
        this.appId = appId;
    }
}
