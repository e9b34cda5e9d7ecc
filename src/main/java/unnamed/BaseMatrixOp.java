/*
 * Base for matrix operations that apply themselves to a canvas through a shadow renderer; each one
 * owns a working matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

public abstract class BaseMatrixOp {
    public static final Matrix IDENTITY = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void apply(Matrix matrix, ShadowRenderer painter, int i, Canvas canvas);
}
