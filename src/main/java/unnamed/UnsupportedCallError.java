package unnamed;

/**
 * Thrown by a conversion that has no implementation.
 */
public final class UnsupportedCallError extends UnsupportedOperationException {
    public UnsupportedCallError() {
        super("This conversion is not supported.");
    }
}
