package unnamed;

/**
 * A node of the value list a toString helper prints: its value and the next node.
 */
public final class ToStringNode {
    public final int capacity;
    public final boolean omitNull;
    public Object value;
    public Object next;

    public ToStringNode(int capacity, boolean omitNull) {
        this.capacity = capacity;
        this.omitNull = omitNull;
    }
}
