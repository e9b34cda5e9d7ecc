/*
 * Holds the suspended state of a SuspendCoordinator.resume call, including its saved locals and
 * result, so that the call can be re-entered after suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoordinatorResumeContinuation extends ContinuationImpl {

    public final SuspendCoordinator owner;
    public String key;
    public ParentState parent;
    public Object value;
    public int flags;

    public CoordinatorResumeContinuation(SuspendCoordinator suspendCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = suspendCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks the continuation as resuming, so resume reuses this object
        // instead of wrapping a new one.
        this.flags |= Integer.MIN_VALUE;
        return SuspendCoordinator.resume(this.owner, null, null, this);
    }
}
