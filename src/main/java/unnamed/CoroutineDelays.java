package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** The delays the suspend lambdas wait. */
public final class CoroutineDelays {
	private CoroutineDelays() {
	}

	/** Suspends for the milliseconds (delay); the continuation is taken as Object, so Kotlin state machines pass themselves. */
	public static Object delay(long millis, Object continuation) {
		return DelayKt.delay(millis, (Continuation) continuation);
	}
}
