package unnamed;

import android.view.View;

/**
 * Computes the matrix that maps a view's coordinates to the window's, as 16 floats.
 */
public interface CoordinateTransformer {
    void transformToScreen(View view, float[] matrix);
}
