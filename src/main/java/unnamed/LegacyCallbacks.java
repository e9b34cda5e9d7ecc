package unnamed;

/**
 * The callbacks of a wrapper of kind 5 below API 26.
 */
public final class LegacyCallbacks {
    public final TypedWrapper owner;

    public LegacyCallbacks(TypedWrapper owner) {
        this.owner = owner;
    }
}
