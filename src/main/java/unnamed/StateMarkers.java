package unnamed;

/**
 * The state of a data store's cache before anything was read.
 */
public final class StateMarkers {
    public static final RetryResult INITIAL = new RetryResult(Integer.MAX_VALUE) {
    };

    private StateMarkers() {
    }
}
