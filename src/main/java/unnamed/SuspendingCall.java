/*
 * Continuation frame for IconCache3.f: invokeSuspend stores the resumed value in result, sets the
 * highest bit of label, and calls f again with this frame and two null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public gj4 owner;
    public hc3 session;
    public Object result;
    public int label;

    public SuspendingCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IconCache3.f(null, null, this);
    }
}
