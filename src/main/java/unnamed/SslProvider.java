package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Configures TLS sockets of one kind: application protocols (ALPN) and the protocol the handshake
 * selected.
 */
public interface SslProvider {
    /** Whether this provider can work on the running platform. */
    boolean isPlatformSupported();

    boolean isSupportedSocket(SSLSocket sslSocket);

    /** The negotiated application protocol, or null when none was. */
    String getSelectedProtocol(SSLSocket sslSocket);

    /** Offers the given protocols for the connection to hostname. */
    void setProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException;
}
