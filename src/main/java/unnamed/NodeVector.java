package unnamed;

import java.util.Arrays;

/**
 * A growable stack of nodes: the first size places of elements hold them.
 */
public final class NodeVector {
    public StateBase[] elements;
    public int size;

    public NodeVector(StateBase[] elements) {
        this.elements = elements;
    }

    public void add(StateBase node) {
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, Math.max(16, this.size * 2));
        }
        this.elements[this.size++] = node;
    }

    public StateBase removeLast() {
        StateBase node = this.elements[--this.size];
        this.elements[this.size] = null;
        return node;
    }
}
