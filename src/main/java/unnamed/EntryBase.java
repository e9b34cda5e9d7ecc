package unnamed;

/**
 * An entry that keeps the owner it was built from.
 */
public abstract class EntryBase {
    public final EntryOwner owner;

    public EntryBase(EntryOwner owner) {
        this.owner = owner;
    }
}
