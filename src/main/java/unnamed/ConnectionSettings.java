package unnamed;

/**
 * The reader of a connection's settings frames.
 */
public final class ConnectionSettings {
    public final Connection connection;

    public ConnectionSettings(Connection connection) {
        this.connection = connection;
    }
}
