package unnamed;

/**
 * A growable array of hit-path nodes: elements holds them in its first size places.
 */
public final class EffectList {
    public Object[] elements;
    public int size;

    public EffectList(Object[] elements) {
        this.elements = elements;
    }

    /** Removes the element at the index; the ones after it move down by one. */
    public Object removeAt(int index) {
        Object removed = this.elements[index];
        System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        this.size--;
        this.elements[this.size] = null;
        return removed;
    }
}
