/*
 * Continuation that stores the resumed result and re-enters owner.run, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;
    public boolean flag;
    public TaggedHolder source;
    public int index;
    public String key;

    public SuspendContinuation(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before control goes back to
        // owner.run.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, 0, false, this);
    }
}
