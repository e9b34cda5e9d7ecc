package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments that gives back the value it was made with.
 */
public final class IndexedSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public IndexedSupplier(int kind) {
        this(kind, null);
    }

    public IndexedSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return this.value;
    }
}
