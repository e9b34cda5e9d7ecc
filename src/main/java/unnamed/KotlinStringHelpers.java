package unnamed;

import kotlin.text.StringsKt;

/**
 * Holder of the string helpers.
 */
public final class KotlinStringHelpers {
	private KotlinStringHelpers() {
	}

	/** The first index of other in text at or after startIndex, or -1. */
	public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
		return StringsKt.indexOf(text, other, startIndex, ignoreCase);
	}

	/** The text without the prefix, where it starts with it (removePrefix). */
	public static String removePrefix(String text, CharSequence prefix) {
		return StringsKt.removePrefix(text, prefix);
	}

	/** The text split at the delimiters; defaults is Kotlin's default-argument mask of the call (split). */
	public static java.util.List split(CharSequence text, int defaults, String[] delimiters) {
		return StringsKt.split(text, delimiters, false, 0);
	}
}
