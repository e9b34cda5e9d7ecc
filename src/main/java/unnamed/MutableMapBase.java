package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * Base of a mutable map that supplies its entries, keys, values and size through getters.
 */
public abstract class MutableMapBase extends AbstractMap {
    public abstract Set getEntries();

    public abstract Set getKeys();

    public abstract Collection getValues();

    public abstract int getLength();

    @Override
    public final Set entrySet() {
        return getEntries();
    }

    @Override
    public final Set keySet() {
        return getKeys();
    }

    @Override
    public final Collection values() {
        return getValues();
    }

    @Override
    public final int size() {
        return getLength();
    }

    @Override
    public abstract Object put(Object key, Object value);
}
