package unnamed;

/**
 * A scope; ROOT is the one all others descend from.
 */
public final class RootScope {
    public static final RootScope ROOT = new RootScope();
}
