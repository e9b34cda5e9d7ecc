package unnamed;

/**
 * What settings are asked for with: the id of this app instance.
 */
public final class SettingsRequest {
    public final String instanceId;

    public SettingsRequest(String instanceId) {
        this.instanceId = instanceId;
    }
}
