package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;

/**
 * HTTP protocols as TLS application-protocol negotiation names them.
 */
public final class Protocols {
    private Protocols() {
    }

    /** The ALPN names of the protocols, in order; HTTP/1.0 has none and is left out. */
    public static List<String> names(List protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) {
                names.add(protocol.toString());
            }
        }
        return names;
    }
}
