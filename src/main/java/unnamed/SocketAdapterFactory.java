package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Builds the socket adapter for a socket class its matcher accepted.
 */
public interface SocketAdapterFactory {
    SocketAdapter findOpenSslSocket(SSLSocket socket) throws NoSuchMethodException;
}
