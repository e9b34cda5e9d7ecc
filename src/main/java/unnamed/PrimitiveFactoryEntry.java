package unnamed;

/**
 * Makes primitives of primitiveClass from keys; kind tells which key type it serves.
 */
public final class PrimitiveFactoryEntry {
    public final Class primitiveClass;
    public final int kind;

    public PrimitiveFactoryEntry(Class primitiveClass, int kind) {
        this.primitiveClass = primitiveClass;
        this.kind = kind;
    }
}
