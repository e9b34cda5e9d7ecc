package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Coroutine builders the suspend lambdas call. */
public final class cj5 {
	private cj5() {
	}

	/** Runs the block in the given context and suspends until it completes (withContext). */
	public static Object c0(CoroutineContext context, Function2 block, Continuation continuation) {
		return BuildersKt.withContext(context, block, continuation);
	}
}
