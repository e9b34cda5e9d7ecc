/*
 * Sets EMPTY_FLAGS to 0 and, when the class loads, fills a case-insensitive sorted map with six
 * standard charsets, each keyed by its canonical name and wrapped as unmodifiable.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.TreeMap;

public abstract class CharsetRegistry {
    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
        // CASE_INSENSITIVE_ORDER makes keys that differ only in case equal, so lookups by such
        // names ignore case.
        TreeMap<String, Charset> charsets = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Charset isoLatin = StandardCharsets.ISO_8859_1;
        charsets.put(isoLatin.name(), isoLatin);
        Charset usAscii = StandardCharsets.US_ASCII;
        charsets.put(usAscii.name(), usAscii);
        Charset utf16 = StandardCharsets.UTF_16;
        charsets.put(utf16.name(), utf16);
        Charset utf16be = StandardCharsets.UTF_16BE;
        charsets.put(utf16be.name(), utf16be);
        Charset utf16le = StandardCharsets.UTF_16LE;
        charsets.put(utf16le.name(), utf16le);
        Charset utf8 = StandardCharsets.UTF_8;
        charsets.put(utf8.name(), utf8);
        Collections.unmodifiableSortedMap(charsets);
    }
}
