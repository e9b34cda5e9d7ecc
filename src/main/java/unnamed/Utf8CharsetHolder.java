package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** The charsets Kotlin code names: a is UTF-8. */
public final class Utf8CharsetHolder {
	public static final Charset UTF_8 = Charsets.UTF_8;

	private Utf8CharsetHolder() {
	}
}
