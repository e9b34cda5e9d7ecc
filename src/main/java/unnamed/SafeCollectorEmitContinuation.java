/*
 * Continuation frame for a suspended SafeCollector.emit call. On resumption it stores the result,
 * sets the sign bit of label and re-enters emit with itself, which lets emit tell a resumed call
 * from a fresh one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class SafeCollectorEmitContinuation extends ContinuationImpl {
    public int label;
    public final SafeCollector owner;
    public Object result;

    public SafeCollectorEmitContinuation(SafeCollector safeCollector, Continuation continuation) {
        super(continuation);
        this.owner = safeCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
