package unnamed;

import java.util.HashMap;

/**
 * Starts unmodified, with an empty set and no pending mutations.
 */
public final class PersistentSetHolder {
    public boolean modified = false;
    public final CompactSet persistentSet = new CompactSet(0);
    public final HashMap pendingMutations = new HashMap();
}
