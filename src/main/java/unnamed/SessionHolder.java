package unnamed;

/**
 * Holds what a client session is opened on.
 */
public final class SessionHolder {
    public Object l;
    /** The emoji state whose metadata load this holder follows. */
    public Object session;
    /** The loaded metadata. */
    public Object listener;
    /** The processor built from the loaded metadata. */
    public Object worker;
}
