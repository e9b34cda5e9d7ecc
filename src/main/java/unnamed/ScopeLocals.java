package unnamed;

/**
 * The composition local that holds the scoped-context configuration (a LocalConfig).
 */
public abstract class ScopeLocals {
    public static final LocalKey localConfig = new LocalKey();
}
