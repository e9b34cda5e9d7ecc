package unnamed;

/**
 * A preferences data store, by name.
 */
public final class PreferenceStoreSpec {
    public final String name;

    public PreferenceStoreSpec(String name) {
        this.name = name;
    }
}
