package unnamed;

/**
 * The registry configuration message: its field numbers.
 */
public final class KeyRegistryConfig {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;

    private KeyRegistryConfig() {
    }
}
