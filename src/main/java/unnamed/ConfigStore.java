package unnamed;

/**
 * The store a ConfigHolder owns.
 */
public final class ConfigStore {
}
