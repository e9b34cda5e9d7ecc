/*
 * Exposes UTF-8 as a shared Charset constant for encoding and decoding text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Character sets.
 */
public final class TextCharsets {
    public static final Charset utf8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
