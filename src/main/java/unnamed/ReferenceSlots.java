package unnamed;

import java.lang.ref.Reference;

/**
 * A table of references, one per slot.
 */
public final class ReferenceSlots {
    public final Reference[] slots;

    public ReferenceSlots(Reference[] slots) {
        this.slots = slots;
    }
}
