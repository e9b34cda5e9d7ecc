/*
 * Continuation frame for ViewStateHolder.loadIcons. invokeSuspend stores the resumed result, sets
 * the top bit of label, and calls loadIcons again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public final ViewStateHolder body;
    public Object result;
    public int label;
    public OwnerState owner;

    public SuspendingContinuation4(
            ViewStateHolder viewStateHolder,
            Continuation continuation
    ) {
        super(continuation);
        this.body = viewStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        label |= 0x80000000;
        return body.loadIcons(null, this);
    }
}
