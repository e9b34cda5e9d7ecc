package unnamed;

/**
 * A key type: the class of its keys, the factories of the primitives they make, and kind, which
 * tells which key type it is.
 */
public final class KeyManagerDescriptor {
    public final Class keyClass;
    public final PrimitiveFactoryEntry[] factories;
    public final int kind;

    public KeyManagerDescriptor(Class keyClass, PrimitiveFactoryEntry[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = factories.clone();
        this.kind = kind;
    }
}
