package unnamed;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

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

    /** The writer must write JSON: a JSON element's codecs work with no other format. */
    public static void checkWriter(MessageWriter writer) {
        if (!(writer.encoder instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + writer.encoder.getClass());
        }
    }

    /** The reader must read JSON. */
    public static void checkReader(MessageReader reader) {
        if (!(reader.decoder instanceof JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + reader.decoder.getClass());
        }
    }

    /** A non-null key, or a NullPointerException. */
    public static void check(String value) {
        if (value == null) {
            throw new NullPointerException("key");
        }
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Turns on TLS session tickets for the socket before its handshake. */
    public static void prepare(javax.net.ssl.SSLSocket socket) {
        android.net.ssl.SSLSockets.setUseSessionTickets(socket, true);
    }

    /** Throws a NullPointerException with the message when the value is null. */
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
