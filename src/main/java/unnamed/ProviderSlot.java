package unnamed;

/**
 * A slot that provides the value put in it; kind tells the slots apart.
 */
public final class ProviderSlot {
    public final int kind;
    public Object value;

    public ProviderSlot(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return this.value;
    }
}
