/*
 * Keeps the state of a suspended owner.n call between suspensions: the scope, refs, job, flags and
 * saved values. Each resume stores its result and re-enters owner.n with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SharedFlowContinuation extends ContinuationImpl {
    public CoroutineScope scope;
    public int label;
    public Ref.ObjectRef flowCollector;
    public Ref.ObjectRef sharedFlow;
    public Job job;
    public boolean started;
    public Object savedFlow;
    public Object savedResult;
    public Object input;
    public final SuspendOwner owner;

    public SharedFlowContinuation(SuspendOwner owner, ContinuationImpl resume) {
        super(resume);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Stored before re-entering owner.n so that the value this continuation resumed with can
        // be read from the object passed back.
        this.input = input;
        // Setting the sign bit marks a resumption. The low bits still hold the state label read by
        // owner.n.
        this.label |= Integer.MIN_VALUE;
        return this.owner.n(false, null, this);
    }
}
