package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class StringFormatter {
    /**
     * One step of a data-class hash: adds the flag's hash to the running hash, then multiplies.
     */
    public static int combine(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /**
     * The values of an enum of count constants kept as ints: its ordinals plus one, in order (0
     * stands for null).
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
