package unnamed;

/**
 * A value of the kind given; the kind tells which.
 */
public final class TaggedObject {
    public final int kind;

    public TaggedObject(int kind) {
        this.kind = kind;
    }
}
