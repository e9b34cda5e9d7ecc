package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * The records of a layout pass by view holder, in an array map (read by index as well as by key).
 */
public final class RecordMap extends SimpleArrayMap<Object, Object> {
    public RecordMap(int capacity) {
        super(capacity);
    }

    public Object removeEntryAt(int index) {
        return removeAt(index);
    }
}
