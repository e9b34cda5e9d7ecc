package unnamed;

import java.util.Objects;

/**
 * Holder of unrelated static helpers.
 */
public abstract class ObjectsUtil {
    /**
     * A point packed by Offsets, through the transform.
     */
    public static long transformPoint(long point, ItemListTransform transform) {
        return transform.transform(Offsets.x(point), Offsets.y(point));
    }

    /**
     * Whether both are null or the first equals the second.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
