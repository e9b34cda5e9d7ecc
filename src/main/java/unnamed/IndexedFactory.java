package unnamed;

/**
 * A factory of the part of the transport runtime that kind names; it gives back the value put in.
 */
public final class IndexedFactory {
    public final int kind;
    public Object value;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return this.value;
    }
}
