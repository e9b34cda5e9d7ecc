package unnamed;

import java.util.AbstractSet;

/**
 * Base of a mutable set view that supplies its size through a getter. The int is the selector the
 * merged constructor took; it is kept nowhere.
 */
public abstract class BaseMutableCollection extends AbstractSet {
    protected BaseMutableCollection(int selector) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
