package unnamed;

/**
 * Rethrows a failure to instantiate a class unchecked.
 */
public final class InstantiationErrors {
    private InstantiationErrors() {
    }

    public static void raise(InstantiationException e) {
        throw new RuntimeException(e);
    }
}
