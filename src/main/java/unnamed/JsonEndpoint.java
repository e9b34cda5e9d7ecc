package unnamed;

import java.net.URL;

/**
 * A JSON API's address.
 */
public final class JsonEndpoint {
    public final URL url;

    public JsonEndpoint(URL url) {
        this.url = url;
    }
}
