/*
 * Checks the form of a floating-point literal without computing its value. The one method narrows
 * a start and an end index past surrounding whitespace. It then walks the sign, significand,
 * exponent and type suffix in order, returning false at the first part that does not fit.
 */
package unnamed;

public abstract class FloatLiterals extends StringsBase {
    // Checks whether the string, ignoring surrounding whitespace, is a decimal or hexadecimal floating-point literal.
    public static final boolean isFloatLiteral(String s) {
        int end = s.length() - 1;
        int pos;
        // Whitespace here is any char up to ' ' (0 to 32); empty or all-whitespace input returns
        // false.
        for (pos = 0; pos <= end && s.charAt(pos) <= ' '; pos++) {}
        if (pos > end) {
            return false;
        }
        for (; end > pos && s.charAt(end) <= ' '; end--) {}
        if (s.charAt(pos) == '+' || s.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        boolean hex;
        if (s.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > end) {
                return true;
            }
            // OR with 0x20 lowercases an ASCII letter, so 120 ('x') matches both x and X.
            if ((s.charAt(next) | 0x20) == 120) {
                // Hexadecimal significand; an exponent must follow
                pos += 2;
                int intEnd;
                for (intEnd = pos; intEnd <= end; intEnd++) {
                    char c = s.charAt(intEnd);
                    // These are unsigned range tests: (c - 48) & 0xffff is below 10 only for '0'
                    // to '9', and chars below '0' wrap to large values, e.g. ' ' gives 65520. The
                    // second test does the same for a to f after lowercasing.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = pos != intEnd;
                if (intEnd <= end) {
                    boolean hasFracDigits;
                    if (s.charAt(intEnd) == '.') {
                        intEnd++;
                        int fracEnd;
                        for (fracEnd = intEnd; fracEnd <= end; fracEnd++) {
                            char c = s.charAt(fracEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = intEnd != fracEnd;
                        intEnd = fracEnd;
                    } else {
                        hasFracDigits = false;
                    }
                    if (hasIntDigits || hasFracDigits) {
                        pos = intEnd;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // A hex significand needs a digit on at least one side of the point and something
                // after it, since the p exponent is required: 0x1p3 continues, while 0x1 and 0x.
                // fail.
                if (pos == -1 || pos > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int digitsEnd;
            for (digitsEnd = pos; digitsEnd <= end && (s.charAt(digitsEnd) - 48 & 0xffff) < 10; digitsEnd++) {}
            boolean hasIntDigits = pos != digitsEnd;
            if (digitsEnd > end) {
                pos = digitsEnd;
            } else {
                boolean hasFracDigits;
                if (s.charAt(digitsEnd) == '.') {
                    digitsEnd++;
                    for (pos = digitsEnd; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    hasFracDigits = digitsEnd != pos;
                } else {
                    pos = digitsEnd;
                    hasFracDigits = false;
                }
                // With no digits at all, only a remainder of three or eight characters is compared
                // against a keyword at pos. For example, -Infinity skips the sign, so pos = 1 and
                // end = 8 = pos + 7, and the match accepts the whole string.
                if (!hasIntDigits && !hasFracDigits) {
                    String special;
                    if (end == pos + 2) {
                        special = "";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || KotlinStringHelpers.indexOf(s, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            // Digits running to the end finish a decimal literal, e.g. 1.5, .5 or 5.
            if (pos > end) {
                return true;
            }
        }
        int expPos = pos + 1;
        int marker = s.charAt(pos) | 0x20;
        // After lowercasing, 112 is 'p' and 101 is 'e'. Without that marker, only a decimal
        // literal ending in a single f or d, such as 1.5f, is accepted.
        if (marker != (hex ? 112 : 101)) {
            return !hex && (marker == 102 || marker == 100) && expPos > end;
        }
        if (expPos > end) {
            return false;
        }
        if (s.charAt(expPos) == '+' || s.charAt(expPos) == '-') {
            expPos = pos + 2;
            if (expPos > end) {
                return false;
            }
        }
        for (; expPos <= end && (s.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {}
        if (expPos > end) {
            return true;
        }
        // Exactly one char after the exponent digits must be a type suffix, as in 1e5d.
        if (expPos == end) {
            int suffix = s.charAt(expPos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
