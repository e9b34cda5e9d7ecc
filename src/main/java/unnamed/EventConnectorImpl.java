package unnamed;

/**
 * The analytics connector: the measurement it logs through.
 */
public final class EventConnectorImpl {
    public final Measurement measurement;

    public EventConnectorImpl(MeasurementClient client) {
        this.measurement = new Measurement(client);
    }

    /** The measurement API: its client. */
    public static final class Measurement {
        public final Object client;

        public Measurement(MeasurementClient client) {
            this.client = client;
        }
    }
}
