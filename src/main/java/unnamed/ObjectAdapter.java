package unnamed;

/**
 * The adapter used for objects no other adapter is registered for; kind tells which.
 */
public final class ObjectAdapter {
    public final int kind;

    public ObjectAdapter(int kind) {
        this.kind = kind;
    }
}
