package unnamed;

/**
 * The API a telemetry client logs to.
 */
public final class TelemetryApiKey {
    public final String name;

    public TelemetryApiKey(String name) {
        this.name = name;
    }
}
