package unnamed;

/**
 * A factory of JSON adapters; kind tells which adapters it makes (1: reflective class adapters, 2:
 * collection adapters).
 */
public final class JsonAdapterFactory {
    public final int kind;

    public JsonAdapterFactory(int kind) {
        this.kind = kind;
    }
}
