/*
 * An immutable record of one method call's outcome: which method and service, its result and
 * connection status, the calling module and entry point, its start and end times, and its latency.
 */
package unnamed;

/**
 * One telemetry record of a method call: what was called, how it ended and how long it took.
 */
public final class MethodCallRecord {
    public final int method;
    public final int resultStatus;
    public final int connectionResult;
    public final long startTime;
    public final long endTime;
    public final String callingModule;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latency;

    /**
     * Stores each of the nine arguments unchanged in the field of the same name.
     */
    public MethodCallRecord(int method, int resultStatus, int connectionResult, long startTime, long endTime,
                            String callingModule, String callingEntryPoint, int serviceId, int latency) {
        this.method = method;
        this.resultStatus = resultStatus;
        this.connectionResult = connectionResult;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latency = latency;
    }
}
