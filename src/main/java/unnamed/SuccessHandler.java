package unnamed;

/**
 * Told of a success on behalf of its owner.
 */
public final class SuccessHandler {
    public final Object owner;

    public SuccessHandler(Object owner) {
        this.owner = owner;
    }
}
