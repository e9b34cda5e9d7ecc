package unnamed;

/**
 * Client side of the measurement service: holds the service once it is connected (null before).
 */
public class MeasurementProxy {
    public MeasurementService service;
}
