package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The collector a completion action emits into after its flow completed: it passes values to the
 * downstream collector of the collecting context; t releases it once the action is done.
 */
public final class CompletionActionCollector implements ColdFlowCollector {
	public final ColdFlowCollector collector;
	public final CoroutineContext collectContext;
	public boolean released;

	public CompletionActionCollector(ColdFlowCollector collector, CoroutineContext collectContext) {
		this.collector = collector;
		this.collectContext = collectContext;
	}

	@Override
	public Object d(Object value, Continuation<Object> continuation) {
		if (this.released) {
			throw new IllegalStateException("Flow collector was used after its completion action finished");
		}
		return this.collector.d(value, continuation);
	}

	public void t() {
		this.released = true;
	}
}
