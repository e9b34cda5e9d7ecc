/*
 * Static int table with one slot per value of StringFormatter.values(5); slot 4 is set to 1 and
 * every other slot stays 0.
 */
package unnamed;

public abstract class ResultCodeMap {
    public static final int[] resultCodes;

    static {
        int[] codes = new int[StringFormatter.values(5).length];
        try {
            codes[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        resultCodes = codes;
    }
}
