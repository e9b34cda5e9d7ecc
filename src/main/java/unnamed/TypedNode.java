package unnamed;

/**
 * A node cursor that hands out what its kind names: kind 1 the keys, any other kind the values.
 */
public final class TypedNode extends TrieNodeCursor {
    public final int kind;

    public TypedNode(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        this.index += 2;
        return this.kind == 1 ? this.buffer[this.index - 2] : this.buffer[this.index - 1];
    }
}
