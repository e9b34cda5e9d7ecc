package unnamed;

/**
 * A provider that holds nothing; one shared instance.
 */
public final class EmptyProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    private EmptyProvider() {
    }
}
