package unnamed;

/**
 * Supplies a value of the kind given; the kind tells which.
 */
public final class TaggedSupplier {
    public final int kind;

    public TaggedSupplier(int kind) {
        this.kind = kind;
    }
}
