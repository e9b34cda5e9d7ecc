package unnamed;

/**
 * A provider of a set; one shared instance.
 */
public final class SetProvider {
    public static final SetProvider INSTANCE = new SetProvider();

    private SetProvider() {
    }
}
