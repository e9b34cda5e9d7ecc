/*
 * Appends an elliptical arc to a Path given in another coordinate space: the path is mapped by the
 * inverse of the given matrix, the arc is added from the stored oval bounds and angles, and the
 * path is mapped back.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathSegment extends MatrixPathOp {
    public static final RectF TEMP_RECT;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcPathSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transform(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        TEMP_RECT.set(this.left, this.top, this.right, this.bottom);
        // forceMoveTo false joins the arc to the path's current point with a straight line.
        path.arcTo(TEMP_RECT, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }

    static {
        TEMP_RECT = new RectF();
    }
}
