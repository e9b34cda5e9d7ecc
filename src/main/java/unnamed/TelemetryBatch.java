package unnamed;

import java.util.List;

/**
 * A batch of telemetry records of one API.
 */
public final class TelemetryBatch {
    public final int api;
    public final List records;

    public TelemetryBatch(int api, List records) {
        this.api = api;
        this.records = records;
    }
}
