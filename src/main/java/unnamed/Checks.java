package unnamed;

/**
 * Holder of unrelated static helpers: precondition failures.
 */
public abstract class Checks {
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** The value, or a NullPointerException naming it when it is null. */
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Turns on TLS session tickets for the socket before its handshake. */
    public static void prepare(javax.net.ssl.SSLSocket socket) {
        android.net.ssl.SSLSockets.setUseSessionTickets(socket, true);
    }
}
