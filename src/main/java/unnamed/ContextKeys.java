package unnamed;

/**
 * The composition locals that hold the Android context and its configuration.
 */
public abstract class ContextKeys {
    public static final LocalKey CONFIG = new LocalKey();
    public static final LocalKey CONTEXT = new LocalKey();
    public static final LocalKey KEY = new LocalKey();
}
