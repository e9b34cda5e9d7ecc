package unnamed;

/**
 * The composition local that holds the screen density.
 */
public abstract class UiLocals {
    public static final LocalKey localLayoutItem = new LocalKey();
}
