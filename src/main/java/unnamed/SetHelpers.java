package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Set helpers. */
public final class SetHelpers {
	private SetHelpers() {
	}

	/** The elements of the set that are not among the others, in the set's order (minus). */
	public static Set<?> minus(Set<?> set, Iterable<?> others) {
		return SetsKt.minus((Set<Object>) set, (Iterable<Object>) others);
	}
}
