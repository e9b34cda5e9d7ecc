package unnamed;

/**
 * An open-addressing hash set: its elements and one metadata byte per slot (below 128: in use).
 */
public final class HashSlots {
    public Object[] elements;
    public long[] metadata;

    public HashSlots(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}
