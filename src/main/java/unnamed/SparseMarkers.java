package unnamed;

/**
 * The marker a sparse array puts in a removed slot until it compacts.
 */
public final class SparseMarkers {
    public static final Object DELETED = new Object();

    private SparseMarkers() {
    }
}
