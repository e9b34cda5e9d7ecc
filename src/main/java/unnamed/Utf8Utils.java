/*
 * Offers static helpers that count the UTF-8 encoded length of a String and combine the trailing
 * bytes of a byte range into one int. On class load, a shared processor is chosen from two
 * variants by capability and platform checks.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final NfcIconProvider processor;

    static {
        // Variant 1 is chosen only when both UnsafeSupport checks pass and the code is not running
        // on an Android device. Otherwise variant 0 is used.
        processor = UnsafeSupport.HAS_ARRAY_OPERATIONS && UnsafeSupport.HAS_BUFFER_OPERATIONS && !AndroidCheck.isOnAndroidDevice()
                ? new ProcessorVariant(1) : new ProcessorVariant(0);
    }

    /**
     * n is the index just past the byte read at n - 1, and n2 is the end of the range. Zero, one
     * or two bytes may follow, and any other count throws AssertionError. With none left, any byte
     * above -12 gives -1 and others are returned as is.
     */
    public static int partialSequence(final int n, final byte[] array, final int n2) {
        final byte b = array[n - 1];
        final int n3 = n2 - n;
        if (n3 != 0) {
            if (n3 != 1) {
                if (n3 == 2) {
                    return combine3(b, array[n], array[n + 1]);
                }
                throw new AssertionError();
            }
            else {
                return combine2(b, array[n]);
            }
        }
        else {
            if (b > -12) {
                return -1;
            }
            return b;
        }
    }

    public static int utf8Length(final String str) {
        final int length = str.length();
        int i = 0;
        int n = 0;
        // The leading ASCII run adds no bytes beyond the char count already held in n2.
        while (i < length && str.charAt(i) < '\u0080') {
            ++i;
        }
        int n2 = length;
        while (i < length) {
            final char char1 = str.charAt(i);
            if (char1 < '\u0800') {
                // The shift turns 127 - c into 1 for any char above 127 and 0 otherwise, so a
                // two-byte char adds one byte.
                n2 += (127 - char1) >>> 31;
                ++i;
            }
            else {
                final int length2 = str.length();
                while (i < length2) {
                    final char char2 = str.charAt(i);
                    if (char2 < '\u0800') {
                        n += (127 - char2) >>> 31;
                    }
                    else {
                        // Chars from 0x800 up add two bytes beyond their one char. A valid
                        // surrogate pair adds two and skips its low half, so its two chars count
                        // as four bytes in total.
                        n += 2;
                        if ('\ud800' <= char2 && char2 <= '\udfff') {
                            if (Character.codePointAt(str, i) >= 65536) {
                                ++i;
                            }
                            else {
                                throw new UnpairedSurrogateException(i, length2);
                            }
                        }
                    }
                    ++i;
                }
                n2 += n;
                break;
            }
        }
        // Only int overflow can push the total below the char count. The message adds 2^32 to show
        // the true total. Worked example: for "aé€" the count is 3 + 1 + 2 = 6.
        if (n2 < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (n2 + 4294967296L));
        }
        return n2;
    }

    public static int combine2(final int n, final int n2) {
        // Both the lead byte and the following byte must pass their thresholds, or the result is
        // -1. For example, combine2(-20, -60) returns -1 because -60 is above -65.
        if (n <= -12 && n2 <= -65) {
            return n ^ n2 << 8;
        }
        return -1;
    }

    public static int combine3(final int n, final int n2, final int n3) {
        if (n <= -12 && n2 <= -65 && n3 <= -65) {
            return n ^ n2 << 8 ^ n3 << 16;
        }
        return -1;
    }
}
