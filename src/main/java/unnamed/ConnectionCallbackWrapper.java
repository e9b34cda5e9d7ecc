package unnamed;

/**
 * Hands connection callbacks on to the connection they were made for.
 */
public final class ConnectionCallbackWrapper {
    public final Object connection;

    public ConnectionCallbackWrapper(Object connection) {
        this.connection = connection;
    }
}
