/*
 * Holds lists under string keys in one public hash map, which both methods and any outside code
 * read and write directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists kept under keys.
 */
public final class KeyedListStore {
    public final Map<String, List> lists = new HashMap<>();

    public List readList(String key) {
        // Null for a key never written, or one written with null.
        return this.lists.get(key);
    }

    public void writeList(String key, List list) {
        this.lists.put(key, list);
    }
}
