package unnamed;

/**
 * Holder of unrelated static helpers: enums kept as numbers from 1 (0 stands for none), and
 * joining text.
 */
public final class EnumHelpers {
    private EnumHelpers() {
    }

    /** The values of an enum of count constants: 1 to count, in order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The position of the value among its enum's values, from 0. */
    public static int ordinal(int value) {
        return value - 1;
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
