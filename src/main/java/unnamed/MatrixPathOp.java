/*
 * Abstract Matrix-and-Path operation; each instance owns a Matrix created at construction.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixPathOp {
   public final Matrix matrix = new Matrix();

   public abstract void transform(Matrix m, Path p);
}
