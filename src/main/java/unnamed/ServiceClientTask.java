package unnamed;

/**
 * Work for a MeasurementServiceClient on its worker; kind 0 drops the client's lost service.
 */
public final class ServiceClientTask implements Runnable {
    public final MeasurementServiceClient client;
    public final int kind;

    public ServiceClientTask(MeasurementServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.client.service = null;
    }
}
