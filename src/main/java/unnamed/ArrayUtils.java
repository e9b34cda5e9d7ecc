package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Array helpers of several libraries, kept together under the name their callers use.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Makes room in the builder for one more element. */
    public static void ensureCapacity(DoubleArrayBuilder builder) {
        builder.b(builder.b + 1);
    }

    /** A set of the array's elements, in their order. */
    public static Set toSet(Object[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
