package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality helper of the suspend lambdas. */
public final class EqualityHelpers {
	private EqualityHelpers() {
	}

	/** Whether the two are equal (both null counts as equal). */
	public static boolean areEqual(Object first, Object second) {
		return Intrinsics.areEqual(first, second);
	}
}
