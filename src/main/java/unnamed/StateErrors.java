package unnamed;

/**
 * Throw helpers for calls made in the wrong state.
 */
public final class StateErrors {

    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
