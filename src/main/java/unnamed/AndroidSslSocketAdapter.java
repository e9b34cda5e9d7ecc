/*
 * Lets a TLS socket negotiate application protocols (ALPN) through Android's SSLSockets and
 * SSLParameters, and reports the chosen protocol. It is usable only on API level 29 and above.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSslSocketAdapter implements SslProvider {
   @Override
   public final boolean isPlatformSupported() {
      // Reading the shared platform instance makes sure it is initialized.
      TlsPlatform platform = TlsPlatform.INSTANCE;
      // The android.net.ssl.SSLSockets API used below first appears at API level 29.
      return Build.VERSION.SDK_INT >= 29;
   }

   @Override
   public final boolean isSupportedSocket(SSLSocket sslSocket) {
      return SSLSockets.isSupportedSocket(sslSocket);
   }

   @Override
   public final String getSelectedProtocol(SSLSocket sslSocket) {
      String result;
      try {
         String protocol = sslSocket.getApplicationProtocol();
         // An empty string from getApplicationProtocol means no protocol was negotiated, so it is
         // reported as null, the same as a missing one.
         if (protocol != null && !protocol.equals("")) {
            return protocol;
         }

         result = null;
      } catch (UnsupportedOperationException e) {
         // Sockets without ALPN support throw here, and that is treated as no selection.
         result = null;
      }

      return result;
   }

   @Override
   public final void setProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
      try {
         Checks.prepare(sslSocket);
         SSLParameters parameters = sslSocket.getSSLParameters();
         TlsPlatform platform = TlsPlatform.INSTANCE;
         // The protocol list is first turned into names by Protocols.names, then handed to the
         // parameters as an array.
         parameters.setApplicationProtocols((String[])Protocols.names(protocols).toArray(new String[0]));
         sslSocket.setSSLParameters(parameters);
      } catch (IllegalArgumentException e) {
         // A rejected parameter set from the platform surfaces as an IOException, the type the
         // method declares.
         throw new IOException("Android internal error", e);
      }
   }
}
