package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers of the suspend lambdas. */
public final class qc0 {
	private qc0() {
	}

	/** The first element; an empty list throws NoSuchElementException. */
	public static Object H0(List<?> list) {
		return CollectionsKt.first(list);
	}

	/** The first element; an empty list throws NoSuchElementException. */
	public static Object I0(List<?> list) {
		return CollectionsKt.first(list);
	}
}
