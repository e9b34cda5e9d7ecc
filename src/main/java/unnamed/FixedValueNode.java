package unnamed;

/**
 * A node whose value does not depend on any offset.
 */
public final class FixedValueNode implements ValueNode {
    public final Object value;

    public FixedValueNode(Object value) {
        this.value = value;
    }
}
