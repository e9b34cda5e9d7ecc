package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Map helpers.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The key's value; throws NoSuchElementException when the map has no such key. */
    public static Object getValue(Map map, Object key) {
        if (!map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return map.get(key);
    }
}
