/*
 * Completion handler node that, when invoked, either cancels the wrapped continuation or resumes
 * it, depending on the kind fixed at construction. To cancel, it derives a cause from the attached
 * job. For a reusable continuation it first works through an atomic state slot on the dispatching
 * delegate, so that a still-claimed continuation stores the cause for later instead of being
 * cancelled at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * Behaviour depends on kind. Kind 0 cancels the continuation with a cause derived from the job.
 * Every other kind resumes it with Unit.
 */
public final class CompletionHandlerNode extends HandlerNode {
    public final int kind;
    public final ContinuationTask continuation;

    public CompletionHandlerNode(ContinuationTask cancellableContinuation, int kind) {
        this.kind = kind;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isImmediate() {
        // Only kind 0, the cancelling kind, reports true; every other kind reports false.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invoke(Throwable th) {
        Job obj;
        switch (this.kind) {
            case 0:
                ContinuationTask cancellableContinuation = this.continuation;
                Job job = this.job;
                if (job == null) {
                    obj = null;
                } else {
                    obj = job;
                }
                // The continuation computes the cause itself from the job this node is attached
                // to, which may be null.
                Throwable t = cancellableContinuation.cancellationCauseFor(obj);
                if (cancellableContinuation.isReusable()) {
                    // A reusable continuation that is still claimed keeps the cause instead of being cancelled now
                    DispatchingContinuation dispatched = (DispatchingContinuation) cancellableContinuation.delegate;
                    AtomicReferenceFieldUpdater updater = DispatchingContinuation.REUSABLE_UPDATER;
                    // Loops until the reusable state is settled. A claimed slot takes the cause
                    // and the method returns. An existing Throwable means a cause is already
                    // recorded, so nothing more happens. Any other state is cleared to null before
                    // falling through to a real cancel.
                    retry:
                    while (true) {
                        Object state = updater.get(dispatched);
                        Symbol claimed = DispatchedContinuationKt.REUSABLE_CLAIMED;
                        if (EqualityChecks.areEqual(state, claimed)) {
                            do {
                                if (updater.compareAndSet(dispatched, claimed, t)) {
                                    return;
                                }
                            } while (updater.get(dispatched) == claimed);
                            continue;
                        }
                        if (state instanceof Throwable) {
                            return;
                        }
                        do {
                            if (updater.compareAndSet(dispatched, state, null)) {
                                break retry;
                            }
                        } while (updater.get(dispatched) == state);
                    }
                }
                cancellableContinuation.cancel(t);
                // Only a non-reusable continuation is detached from its parent after cancelling; a
                // reusable one just returns.
                if (!cancellableContinuation.isReusable()) {
                    cancellableContinuation.detachFromParent();
                    return;
                }
                return;
            default:
                this.continuation.resume(Unit.INSTANCE);
                return;
        }
    }
}
