package unnamed;

/**
 * The nine values of a 3x3 matrix, row by row.
 */
public final class MatrixValues {
    public final float[] values;

    public MatrixValues(float[] values) {
        this.values = values;
    }
}
