package unnamed;

/**
 * Schedules recompositions: its state, and why it was closed, both guarded by stateLock.
 */
public final class CompositionScheduler {
    public final Object stateLock = new Object();
    public final StateHolder state = new StateHolder();
    public Throwable closeCause;
}
