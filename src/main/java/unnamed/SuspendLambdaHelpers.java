package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.ResultKt;

/** Static helpers of the suspend lambdas. */
public final class SuspendLambdaHelpers {
	private SuspendLambdaHelpers() {
	}

	/** Rethrows the failure a resumed continuation carries; a plain value passes. */
	public static void throwOnFailure(Object result) {
		ResultKt.throwOnFailure(result);
	}

	/** The colour of a component's process when the process has none of its own. */
	public static int getDefaultColor() {
		return 0xff9e9e9e;
	}

	/** A spring with no bounce and medium stiffness, the default animation spec (spring()). */
	public static SpringSpec<Float> defaultSpring() {
		return AnimationSpecKt.spring(1.0f, 1500.0f, null);
	}

	/** A new empty list, the value each collected component name starts with. */
	public static java.util.List newList() {
		return new java.util.ArrayList();
	}
}
