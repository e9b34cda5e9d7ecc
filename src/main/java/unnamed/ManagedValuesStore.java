package unnamed;

/**
 * Values kept for a composition while it lives; entered once, when it is installed.
 */
public final class ManagedValuesStore {
    public final int kind;
    public boolean passive;
    public boolean entered;

    public ManagedValuesStore(int kind) {
        this.kind = kind;
    }

    public void onEnter() {
    }
}
