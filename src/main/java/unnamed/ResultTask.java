package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A coroutine continuation that stores the resumed result and hands itself back to the parent's
 * process method. The remaining fields are carried for that method between suspensions.
 */
public final class ResultTask extends ContinuationImpl {
	public final ListenerHolder parent;
	public SuspendResultCallback callback;
	public Object result;
	public int flags;
	public ListenerHolder owner;

	public ResultTask(ListenerHolder parent, Continuation completion) {
		super(completion);
		this.parent = parent;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The top bit of flags is set on every resume before control returns to parent.process.
		flags |= Integer.MIN_VALUE;
		return this.parent.process(this);
	}
}
