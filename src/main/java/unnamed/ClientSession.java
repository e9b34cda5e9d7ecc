package unnamed;

/**
 * A client session opened on what a SessionHolder holds.
 */
public final class ClientSession {
    public final Object source;

    public ClientSession(Object source) {
        this.source = source;
    }
}
