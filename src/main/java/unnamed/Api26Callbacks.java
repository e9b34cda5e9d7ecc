package unnamed;

/**
 * The callbacks of a wrapper of kind 5 on API 26 and above.
 */
public final class Api26Callbacks {
    public final TypedWrapper owner;

    public Api26Callbacks(TypedWrapper owner) {
        this.owner = owner;
    }
}
