package unnamed;

/**
 * Holder of unrelated static helpers: precondition failures.
 */
public abstract class Checks {
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Turns on TLS session tickets for the socket before its handshake. */
    public static void prepare(javax.net.ssl.SSLSocket socket) {
        android.net.ssl.SSLSockets.setUseSessionTickets(socket, true);
    }
}
