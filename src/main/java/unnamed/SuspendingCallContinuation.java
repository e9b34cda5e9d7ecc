/*
 * Holds the suspended state of ContinuationOwner.suspendingCall: a saved long, the resume result
 * and the label. invokeSuspend records the result, sets the sign bit of label and calls
 * suspendingCall again with 0L, null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {

    public long savedLong;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendingCallContinuation(ContinuationOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendingCall(0L, null, this);
    }
}
