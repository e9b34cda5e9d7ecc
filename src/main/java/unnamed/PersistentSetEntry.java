package unnamed;

/**
 * The entry a persistent ordered map keeps for one key: here only the key after it is read.
 */
public final class PersistentSetEntry {
    public final Object next;

    public PersistentSetEntry(Object next) {
        this.next = next;
    }
}
