package unnamed;

/**
 * Owner of the telemetry a log client sends.
 */
public interface TelemetryOwner {
}
