package unnamed;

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
}
