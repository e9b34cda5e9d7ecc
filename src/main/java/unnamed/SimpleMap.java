package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * A small map of any keys to any values.
 */
public final class SimpleMap extends SimpleArrayMap<Object, Object> {
}
