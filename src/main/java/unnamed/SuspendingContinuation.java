/*
 * Carries state for a suspending call in ContinuationOwner across suspension, and invokeSuspend
 * re-enters owner.invoke with this frame when the call resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendingContinuation extends ContinuationImpl {

    public CallContext context;
    public final ContinuationOwner owner;
    public Object result;
    public int state;
    public String key;
    public Function1 sink;

    public SuspendingContinuation(final ContinuationOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit on top of state, whose low bits keep their value, before re-entering
        // owner.invoke with null arguments and this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.invoke(null, null, this);
    }
}
