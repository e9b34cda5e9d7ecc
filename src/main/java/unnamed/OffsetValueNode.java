package unnamed;

/**
 * A node read at an offset from another.
 */
public final class OffsetValueNode implements ValueNode {
    public final int offset;
    public final ValueNode node;

    public OffsetValueNode(int offset, ValueNode node) {
        this.offset = offset;
        this.node = node;
    }
}
