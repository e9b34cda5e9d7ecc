package unnamed;

/**
 * Static helpers of the flow operators.
 */
public final class i12 {
	/**
	 * Runs a completion action on a collector with the cause the flow ended with; when the action
	 * itself throws, that cause is kept as suppressed.
	 */
	public static Object b(yf1 collector, fq0 action, Throwable cause, Object continuation) {
		try {
			return action.f(collector, cause, continuation);
		} catch (Throwable e) {
			if (cause != null && cause != e) {
				e.addSuppressed(cause);
			}
			throw e;
		}
	}
}
