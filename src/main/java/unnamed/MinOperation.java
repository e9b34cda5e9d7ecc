/*
 * Function reference object that wraps an int min of two arguments. MIN is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinOperation extends FunctionReferenceImpl implements Function2 {
    public static final MinOperation MIN = new MinOperation(2, EmptyMarkers.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments are unboxed through Number.intValue, so 3.9 and 5 give 3.
        return Integer.valueOf(Math.min(((Number) p0).intValue(), ((Number) p1).intValue()));
    }

    public MinOperation(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
