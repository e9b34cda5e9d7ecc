package unnamed;

import java.util.HashMap;

/**
 * A map from long keys to values.
 */
public final class LongObjectMap extends HashMap<Long, Object> {
    /** An empty map of the default capacity. */
    public LongObjectMap(Object unused) {
    }

    public LongObjectMap(int capacity) {
        super(capacity);
    }
}
