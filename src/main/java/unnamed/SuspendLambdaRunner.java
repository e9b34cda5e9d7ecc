/*
 * Continuation that runs a two-argument suspend block once. The first resume calls the block with
 * the receiver and itself, a second resume returns the block's result, and any later resume fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaRunner extends ContinuationImpl {
    public final Function2 block;
    public final Continuation receiver;
    public int state;

    public SuspendLambdaRunner(Continuation completion, CoroutineContext context, Function2 block, Continuation receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                this.state = 1;
                ResultSupport.throwOnFailure(result);
                NfcIconProvider.checkArity(2, this.block);
                // If the block suspends, this returns the suspension marker, and the next
                // invokeSuspend, in state 1, carries the block's result.
                return this.block.invoke(this.receiver, this);
            case 1:
                this.state = 2;
                ResultSupport.throwOnFailure(result);
                return result;
            default:
                Failures.fail("This coroutine had already completed");
                return null;
        }
    }
}
