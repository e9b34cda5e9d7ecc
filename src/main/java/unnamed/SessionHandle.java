package unnamed;

/**
 * A session and the connection it runs over.
 */
public interface SessionHandle {
    Connection getConnection();

    /**
     * A connection that is connected or not.
     */
    interface Connection {
        boolean isConnected();
    }
}
