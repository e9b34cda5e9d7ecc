package unnamed;

/**
 * Something that happened to a connection (such as its suspension), and the connection.
 */
public final class ConnectionEvent {
    public final Object connection;

    public ConnectionEvent(Object connection) {
        this.connection = connection;
    }
}
