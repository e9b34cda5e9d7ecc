package unnamed;

import kotlin.text.StringsKt;

/**
 * Holder of the string helpers.
 */
public final class zg4 {
	private zg4() {
	}

	/** The first index of other in text at or after startIndex, or -1. */
	public static int r0(CharSequence text, String other, int startIndex, boolean ignoreCase) {
		return StringsKt.indexOf(text, other, startIndex, ignoreCase);
	}
}
