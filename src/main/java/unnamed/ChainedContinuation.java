/*
 * Suspension frame for TaggedHolder.loadGroupedEntry that holds the method's saved locals;
 * resuming stores the result and calls the method again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public String label;
    public final TaggedHolder parent;
    public Object result;
    public TaggedHolder lastSuccessfulEmpty;
    public int step;
    public int labelFlags;

    public ChainedContinuation(TaggedHolder taggedHolder, Continuation continuationBase) {
        super(continuationBase);
        this.parent = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // MIN_VALUE sets only the sign bit and leaves the low bits of labelFlags as they were.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.parent.loadGroupedEntry(null, 0, this);
    }
}
