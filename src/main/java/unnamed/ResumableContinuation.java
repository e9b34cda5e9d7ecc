/*
 * A coroutine continuation frame for ResumableOwner.resume: on resumption it stores the incoming
 * value, sets the sign bit of label and re-enters resume with itself, passing zero for both long
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public long result;
    public Object state;
    public int label;
    public final ResumableOwner owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.state = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0L, 0L, this);
    }

    public ResumableContinuation(ResumableOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
