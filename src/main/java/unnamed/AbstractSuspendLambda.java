package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Base of the suspend lambdas: p creates a fresh instance for a receiver and a completion. */
public abstract class AbstractSuspendLambda extends SuspendStateMachine {
	public AbstractSuspendLambda(int arity, Continuation<Object> completion) {
		super(arity, completion);
	}

	public abstract Continuation<Object> p(Continuation<Object> completion, Object value);

	@Override
	@SuppressWarnings("unchecked")
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation<?>) p((Continuation<Object>) completion, value);
	}
}
