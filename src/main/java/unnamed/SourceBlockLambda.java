/*
 * Runs block once on source when started. m builds a fresh copy bound to the given continuation
 * through p, then drives that copy with s. s checks the label is still 0, rethrows a failed
 * result, marks the step done and returns UNIT.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda run in another context: hands its source to its block. enabled and option are
 * the flags the task was started with.
 */
public final class SourceBlockLambda extends AbstractSuspendLambda implements TwoArgFunction {
    public int label;
    public final ku3 source;
    public final boolean enabled;
    public final boolean option;
    public final UnaryFunction block;

    public SourceBlockLambda(ku3 source, boolean enabled, boolean option, UnaryFunction block, Continuation<Object> completion) {
        super(2, completion);
        this.source = source;
        this.enabled = enabled;
        this.option = option;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object first, Object second) {
        // first goes to p, which ignores it; making a new instance on each call means every
        // invocation starts at label 0.
        return ((SourceBlockLambda) p((Continuation<Object>) second, first)).s(UnitHolder.UNIT);
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        return new SourceBlockLambda(source, enabled, option, block, completion);
    }

    @Override
    public Object s(Object result) {
        if (label != 0) {
            // A nonzero label means this instance already ran its single step.
            CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        SuspendLambdaHelpers.throwOnFailure(result);
        label = 1;
        block.i(source);
        return UnitHolder.UNIT;
    }
}
