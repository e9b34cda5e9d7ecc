package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * An HTTP/2 connection: its streams, the settings of its peer, the writer of its frames and the
 * listener told of new streams and settings (on the settings queue).
 */
public final class Connection implements Carrier {
    public final String connectionName;
    public final Listener listener;
    public final Writer writer;
    public final Executor settingsQueue;
    public final Map<Integer, Stream> streams = new LinkedHashMap<>();
    public Http2Settings peerSettings = new Http2Settings();
    public IOException failure;
    /** The socket the connection runs on; no new exchanges are carried once it is unusable. */
    public Socket socket;
    public boolean noNewExchanges;

    public Connection(String connectionName, Listener listener, Writer writer, Executor settingsQueue) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = writer;
        this.settingsQueue = settingsQueue;
    }

    /** Fails the connection with the codes (2: protocol error) and the cause. */
    public void failConnection(int connectionCode, int streamCode, IOException cause) {
        this.failure = cause;
    }

    /** No new exchanges are carried on this connection. */
    public synchronized void markUnusable() {
        this.noNewExchanges = true;
    }

    /** An exchange failed: the failure is kept and the connection takes no new exchanges. */
    @Override
    public synchronized void onFailure(HttpCall call, IOException exception) {
        this.failure = exception;
        this.noNewExchanges = true;
    }

    /** Told of the connection's new streams and settings. */
    public interface Listener {
        void onStream(Stream stream) throws IOException;

        void onSettings(Http2Settings settings);
    }

    /** Writes the connection's frames. */
    public interface Writer {
        void ackSettings(Http2Settings settings) throws IOException;
    }
}
