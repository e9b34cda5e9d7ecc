package unnamed;

/**
 * The default state; one shared instance.
 */
public final class DefaultStates {
    public static final DefaultStates DEFAULT = new DefaultStates();

    private DefaultStates() {
    }
}
