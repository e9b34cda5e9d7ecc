package unnamed;

import java.net.HttpURLConnection;

/**
 * An opened HTTP connection; kind tells the holders' uses apart.
 */
public final class HttpConnectionHolder {
    public final int kind;
    public final HttpURLConnection connection;

    public HttpConnectionHolder(int kind, HttpURLConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }
}
