package unnamed;

import java.util.Map;

/**
 * Annotations of a keyset: the monitoring labels given with it (none for most keysets).
 */
public final class KeyAnnotations {
    public final Map<String, String> keys;

    public KeyAnnotations(Map<String, String> keys) {
        this.keys = keys;
    }
}
