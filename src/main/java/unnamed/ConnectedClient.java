package unnamed;

/**
 * A service client that is connected; calls run against its client.
 */
public final class ConnectedClient {
    public final Object client;

    public ConnectedClient(Object client) {
        this.client = client;
    }
}
