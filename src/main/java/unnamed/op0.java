package unnamed;

import kotlin.ResultKt;

/** Static helpers of the suspend lambdas. */
public final class op0 {
	private op0() {
	}

	/** Rethrows the failure a resumed continuation carries; a plain value passes. */
	public static void U(Object result) {
		ResultKt.throwOnFailure(result);
	}
}
