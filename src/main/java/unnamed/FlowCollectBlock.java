/*
 * A two-state suspend lambda. m builds a fresh copy bound to the given continuation through p and
 * starts it with s. At label 0, s calls block with the collector and itself as continuation. If
 * the block suspends, the marker is passed up. A later resume arrives at label 1, which only
 * rethrows a failed result. Either way the lambda ends with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda that runs a collecting block with its collector and completes when the block
 * does (kind says which of the merged lambdas it is).
 */
public final class FlowCollectBlock extends AbstractSuspendLambda implements TwoArgFunction {
    public int label;
    public final TwoArgFunction block;
    public final UnaryFunction collector;
    public final int kind;

    public FlowCollectBlock(TwoArgFunction block, UnaryFunction collector, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.block = block;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object first, Object second) {
        return ((FlowCollectBlock) p((Continuation<Object>) second, first)).s(UnitHolder.UNIT);
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        // The value argument is ignored; each start gets its own instance, so separate runs never
        // share a label.
        return new FlowCollectBlock(block, collector, completion, kind);
    }

    @Override
    public Object s(Object result) {
        Object suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        if (label == 0) {
            SuspendLambdaHelpers.throwOnFailure(result);
            // The label is set before calling block so that a resume after suspension takes the
            // label 1 path instead of running block a second time.
            label = 1;
            if (block.m(collector, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            SuspendLambdaHelpers.throwOnFailure(result);
        } else {
            CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitHolder.UNIT;
    }
}
