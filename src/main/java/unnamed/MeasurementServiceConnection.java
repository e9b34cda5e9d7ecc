package unnamed;

/**
 * The connection of a MeasurementServiceClient to its service.
 */
public final class MeasurementServiceConnection {
    public final MeasurementServiceClient client;

    public MeasurementServiceConnection(MeasurementServiceClient client) {
        this.client = client;
    }
}
