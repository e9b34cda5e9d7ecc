package unnamed;

import java.util.Set;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers of the suspend lambdas. */
public final class IterableHelpers {
	private IterableHelpers() {
	}

	/** The first element; an empty list throws NoSuchElementException. */
	public static Object first(List<?> list) {
		return CollectionsKt.first(list);
	}

	/** The first element; an empty list throws NoSuchElementException. */
	public static Object firstElement(List<?> list) {
		return CollectionsKt.first(list);
	}

	/** The elements as a set, in their order (toSet). */
	public static <T> Set<T> toSet(Iterable<? extends T> elements) {
		return CollectionsKt.toSet(elements);
	}
}
