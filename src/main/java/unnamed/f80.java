package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** The charsets Kotlin code names: a is UTF-8. */
public final class f80 {
	public static final Charset a = Charsets.UTF_8;

	private f80() {
	}
}
