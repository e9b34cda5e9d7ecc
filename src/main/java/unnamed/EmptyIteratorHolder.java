/*
 * Holds one shared empty iterator from Collections; the private constructor prevents instances.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty iterator.
 */
public final class EmptyIteratorHolder {
    public static final Iterator iterator = Collections.emptyIterator();

    private EmptyIteratorHolder() {
    }
}
