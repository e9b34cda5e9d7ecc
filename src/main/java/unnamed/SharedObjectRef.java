package unnamed;

/**
 * A reference to one value that a suspend lambda and its copies share (the value is a).
 */
public final class SharedObjectRef {
    public Object a;

    // The argument picks the kind of reference; this one holds an object.
    public SharedObjectRef(int kind) {
    }
}
