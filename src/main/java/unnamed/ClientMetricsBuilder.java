package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the parts of the transport store's client metrics.
 */
public final class ClientMetricsBuilder {
    public List<DropSummary> dropSummaries = new ArrayList<>();
    public LastMetrics metrics;
    public StoreMetrics storeMetrics;
    public String appId;
}
