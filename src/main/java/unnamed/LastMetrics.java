package unnamed;

/**
 * The time span the client metrics cover: from the last upload to now.
 */
public final class LastMetrics {
    public final long startMs;
    public final long endMs;

    public LastMetrics(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
