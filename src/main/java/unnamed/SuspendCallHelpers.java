package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.Animation;

/**
 * Static helpers of the flow operators.
 */
public final class SuspendCallHelpers {
	/**
	 * Runs a completion action on a collector with the cause the flow ended with; when the action
	 * itself throws, that cause is kept as suppressed.
	 */
	public static Object b(ColdFlowCollector collector, ThreeArgFunction action, Throwable cause, Object continuation) {
		try {
			return action.f(collector, cause, continuation);
		} catch (Throwable e) {
			if (cause != null && cause != e) {
				e.addSuppressed(cause);
			}
			throw e;
		}
	}

	/**
	 * Runs an animation from its state to its end, one frame at a time, calling block after each
	 * frame (AnimationState.animate); startTimeNanos Long.MIN_VALUE starts it at the next frame.
	 */
	public static Object c(AnimationState state, Animation animation, long startTimeNanos, Function1 block, Object continuation) {
		return SuspendAnimationKt.animate(state, animation, startTimeNanos, block, (Continuation) continuation);
	}
}
