/*
 * Groups a modified flag, an ArraySet and a HashMap, all initially false or empty.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class PersistentSetHolder {
    public boolean modified = false;
    public final ArraySet persistentSet = new ArraySet(0);
    public final HashMap pendingMutations = new HashMap();
}
