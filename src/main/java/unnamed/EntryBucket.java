package unnamed;

import java.util.ArrayList;

/**
 * Simple bucket holding a list of entries, tracking its owner.
 */
public final class EntryBucket {
    public final ArrayList entries;
    public final BucketOwner owner;

    /**
     * Each bucket gets its own empty list, and the owner is fixed for its lifetime.
     */
    public EntryBucket(BucketOwner owner) {
        this.owner = owner;
        this.entries = new ArrayList();
    }
}
