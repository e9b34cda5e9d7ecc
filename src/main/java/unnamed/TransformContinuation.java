/*
 * Holds the state of a suspended ResultTransformer.transform call. On resume it stores the result,
 * sets the sign bit of state, and calls transform again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public SuspendContext context;
    public Object result;
    public int state;
    public final ResultTransformer owner;

    public TransformContinuation(ResultTransformer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets transform tell a resumed call apart from a fresh one.
        this.state |= Integer.MIN_VALUE;
        return owner.transform(this);
    }
}
