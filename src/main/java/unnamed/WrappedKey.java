/*
 * Wraps a Compose Rect so that equality and hashing depend on the Rect alone; two wrappers of
 * equal rectangles count as the same key.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class WrappedKey extends ResultSupport {
    public final Rect key;

    public WrappedKey(Rect key) {
        this.key = key;
    }

    @Override
    public final Rect getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference returns true without comparing; an object that is not a
        // WrappedKey, or one holding a different Rect, gives false.
        if (this != obj) {
            if (obj instanceof WrappedKey) {
                Rect key2 = ((WrappedKey) obj).key;
                Rect key3 = this.key;
                if (key3.equals(key2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
