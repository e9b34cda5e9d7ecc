package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a flow's collect: e is the label (its sign bit marks a resumption), d the result
 * it was resumed with, g and h the values kept across a suspension, b the collecting context.
 */
public final class SafeFlowCollectorContinuation extends ContinuationImpl {
	public final ColdFlow owner;
	public final CoroutineContext b;
	public Object d;
	public int e;
	public Object g;
	public ColdFlowCollector h;

	public SafeFlowCollectorContinuation(ColdFlow owner, Continuation<Object> completion) {
		super(completion);
		this.owner = owner;
		this.b = getContext();
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.d = result;
		this.e |= Integer.MIN_VALUE;
		return this.owner.a(null, this);
	}
}
