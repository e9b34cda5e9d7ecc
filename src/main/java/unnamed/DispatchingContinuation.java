package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A continuation resumed through a dispatcher (kotlinx.coroutines' DispatchedContinuation); its
 * reusable slot holds the claimed marker, a stored cancellation cause, or the reused continuation.
 */
public class DispatchingContinuation {
    public volatile Object reusableState;

    public static final AtomicReferenceFieldUpdater REUSABLE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(DispatchingContinuation.class, Object.class, "reusableState");
}
