/*
 * Continuation state for SnapshotViewModel.compareSnapshots, whose fields keep locals across
 * suspension points. invokeSuspend stores the resumed result and re-enters compareSnapshots with
 * null and zero arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapshotCompareContinuation extends ContinuationImpl {
    public SnapshotItem first;
    public String name;
    public long offset;
    public SnapshotItem second;
    public final SnapshotViewModel owner;
    public Object result;
    public int label;

    public SnapshotCompareContinuation(SnapshotViewModel owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.compareSnapshots(null, 0L, null, this);
    }
}
