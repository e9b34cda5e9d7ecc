/*
 * Adds no members of its own; it only passes its EntryOwner up to EntryBase.
 */
package unnamed;

public final class LinkedEntry extends EntryBase {
    public LinkedEntry(EntryOwner owner) {
        super(owner);
    }
}
