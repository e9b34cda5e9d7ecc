package unnamed;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

/**
 * A node that records which values it read, so it can be notified when they change.
 */
public abstract class ObservedNode {
    public boolean isDisposed;
    public MutableScatterSet observedSet;
    /** Called with each changed value while this node observes. */
    public Function1 observer;

    public abstract void removeObservation(Observation observation);

    /** Starts observing the entry's reads; the two longs are the read flags and the version. */
    public abstract void observe(ObserverEntry entry, long flags, long version);
}
