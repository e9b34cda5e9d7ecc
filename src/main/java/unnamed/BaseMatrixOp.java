package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class BaseMatrixOp {
    /**
     * Shared by every instance, so changing it affects all users.
     */
    public static final Matrix IDENTITY = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void apply(Matrix matrix, ShadowPainter painter, int i, Canvas canvas);
}
