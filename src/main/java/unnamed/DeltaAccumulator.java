package unnamed;

/**
 * Adds up deltas until they are taken.
 */
public final class DeltaAccumulator {
    public float pendingDelta;
}
