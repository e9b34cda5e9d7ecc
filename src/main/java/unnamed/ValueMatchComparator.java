/*
 * Orders Number values so that those equal to index, or accepted by DiffRenderer.isSpecialValue,
 * come before the rest. The arguments are compared in swapped order and false sorts before true,
 * which puts matching values first; every mode uses this same rule.
 */
package unnamed;

import java.util.Comparator;

public final class ValueMatchComparator implements Comparator {
    public final int mode;
    public final int index;

    public ValueMatchComparator(int i, int i2) {
        this.mode = i2;
        this.index = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
            default:
                // Example with index 3, when 7 is not special: comparing 3 with 7 gives
                // compareValues(false, true) < 0, so 3 sorts first.
                return kotlin.comparisons.ComparisonsKt.compareValues(Boolean.valueOf(((Number) obj2).intValue() == this.index || DiffRenderer.isSpecialValue(((Number) obj2).intValue())),
                        Boolean.valueOf(((Number) obj).intValue() == this.index || DiffRenderer.isSpecialValue(((Number) obj).intValue())));
        }
    }
}
