package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map helpers. */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** The map of the pairs, in their order (mapOf). */
    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
