package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Set helpers of the snapshot comparison. */
public final class Reflection {
    private Reflection() {
    }

    /** The elements of the set that the other does not hold, in the set's order (minus). */
    public static Set minus(Set set, Iterable other) {
        return SetsKt.minus(set, other);
    }
}
