package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Coroutine builders the suspend lambdas call. */
public final class CoroutineBuilders {
	private CoroutineBuilders() {
	}

	/** Runs the block in the given context and suspends until it completes (withContext). */
	public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
		return BuildersKt.withContext(context, block, continuation);
	}

	/**
	 * Starts the block in the scope, in the given context (EmptyCoroutineContext for null), and
	 * gives its job (launch); defaults is Kotlin's default-argument mask of the call.
	 */
	public static Job launch(int defaults, CoroutineContext context, CoroutineScope scope, Function2 block) {
		return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
	}
}
