package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Tells whether a socket comes from the provider an adapter is for.
 */
public interface SocketMatcher {
    boolean isConscrypt(SSLSocket sslSocket);
}
