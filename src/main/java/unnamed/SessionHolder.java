package unnamed;

/**
 * Holds what a client session is opened on.
 */
public final class SessionHolder {
    public Object l;
}
