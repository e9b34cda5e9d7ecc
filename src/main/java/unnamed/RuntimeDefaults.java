package unnamed;

/**
 * The defaults an event runtime starts from.
 */
public final class RuntimeDefaults {
    public static final RuntimeDefaults INSTANCE = new RuntimeDefaults();

    private RuntimeDefaults() {
    }
}
