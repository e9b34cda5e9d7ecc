/*
 * Proxy task that asks the measurement service for an app's user properties and delivers them
 * through a BundleCallback. execute reads the service from the owner, checks it is non-null, and
 * forwards the app id, property name, includeUnset flag and callback. On failure the callback gets
 * null instead of a Bundle, so receivers must handle a null result.
 */
package unnamed;

public final class UserPropertiesLoader extends ProxyTask {
    public final String appId;
    public final BundleCallback callback;
    public final boolean includeUnset;
    public final String propertyName;
    public final MeasurementProxy owner;

    public UserPropertiesLoader(MeasurementProxy owner, String appId, String propertyName, boolean includeUnset, BundleCallback callback) {
        super(owner, true);
        this.appId = appId;
        this.propertyName = propertyName;
        this.includeUnset = includeUnset;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        MeasurementService service = this.owner.service;
        Checks.checkNotNull(service);
        service.getUserProperties(this.appId, this.propertyName, this.includeUnset, this.callback);
    }

    @Override
    public final void notifyFailure() {
        this.callback.onResult(null);
    }
}
