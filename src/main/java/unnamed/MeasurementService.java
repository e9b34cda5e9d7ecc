package unnamed;

/**
 * The measurement service a MeasurementProxy talks to.
 */
public interface MeasurementService {
    void getUserProperties(String appId, String propertyName, boolean includeUnset, BundleCallback callback);
}
