package unnamed;

public final class SettingsViewModel extends ViewModelBase {
    public final ApiService service = (ApiService) ((ApiClient) ApiHolder.CLIENT.getValue()).create(ApiService.class);
    public final MutableValueState timeout = NfcIconProvider.newState(7);
    /**
     * A read-only view of timeout; writes go through the mutable field.
     */
    public final ReadOnlyValueState flow = new ReadOnlyValueState(this.timeout);
}
