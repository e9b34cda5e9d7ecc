package unnamed;

/**
 * A cubic Bézier segment: anchor, two control points and anchor, as x, y pairs.
 */
public final class CubicSegment {
    public final float[] points;

    public CubicSegment(float[] points) {
        this.points = points;
    }

    /**
     * Every point goes through the transform; a new segment is returned.
     */
    public final CubicSegment transformed(ItemListTransform transform) {
        float[] out = new float[8];
        for (int i = 0; i < 8; i += 2) {
            long point = transform.transform(this.points[i], this.points[i + 1]);
            out[i] = Offsets.x(point);
            out[i + 1] = Offsets.y(point);
        }
        return new CubicSegment(out);
    }
}
