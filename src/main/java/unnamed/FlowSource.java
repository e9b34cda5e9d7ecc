package unnamed;

/**
 * A value that changes; mask is the default-argument mask of its first value (none here).
 */
public final class FlowSource {
    public Object value;

    public FlowSource(int mask) {
    }
}
