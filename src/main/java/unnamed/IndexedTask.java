package unnamed;

/**
 * The steps an invalidation tracker helper is told of, by kind: 26 a refresh is scheduled, 27 a
 * refresh has ended (the refresh worker releases it). Room counts these for its auto-closer; the
 * helper keeps none, so there is nothing to count.
 */
public final class IndexedTask implements UsageGate {
    public final InvalidationTrackerHelper owner;
    public final int kind;

    public IndexedTask(InvalidationTrackerHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void release() {
    }
}
