package unnamed;

/**
 * A request to run against a MeasurementProxy's service: execute runs it once the service is
 * connected; notifyFailure tells its caller when it can't run.
 */
public abstract class ProxyTask {
    public final MeasurementProxy proxy;
    public final boolean needsConnection;

    protected ProxyTask(MeasurementProxy proxy, boolean needsConnection) {
        this.proxy = proxy;
        this.needsConnection = needsConnection;
    }

    public abstract void execute();

    public abstract void notifyFailure();
}
