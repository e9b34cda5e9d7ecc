package unnamed;

import android.graphics.Matrix;

/**
 * Shared matrices.
 */
public final class MatrixHolder {
    /** The identity matrix; not to be changed. */
    public static final Matrix IDENTITY = new Matrix();

    private MatrixHolder() {
    }
}
