package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a transforming collector's step across a suspension: the result (d), the label (e) and
 * the collector to emit to (f).
 */
public final class TransformingCollectorContinuation extends ContinuationImpl {
    public Object d;
    public int e;
    public ColdFlowCollector f;
    public final TransformingCollector owner;

    public TransformingCollectorContinuation(TransformingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.d = result;
        // The top bit of the label marks a resume.
        this.e |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
