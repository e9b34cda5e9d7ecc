/*
 * Wraps an iterator of Java strings and turns each name into a JsString as it is returned.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates an object's member names as script strings.
 */
public final class KeyIterator implements Iterator {
    public final Iterator keys;

    public KeyIterator(Iterator keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public Object next() {
        // A non-String element fails the cast, and a null becomes an empty JsString.
        return new JsString((String) this.keys.next());
    }
}
