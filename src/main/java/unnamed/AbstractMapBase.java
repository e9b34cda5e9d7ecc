package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Base of a read-only map that supplies its keys and size through getters.
 */
public abstract class AbstractMapBase extends AbstractMap {
    public abstract Set getKeys();

    public abstract int getSize();

    @Override
    public final Set keySet() {
        return getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }
}
