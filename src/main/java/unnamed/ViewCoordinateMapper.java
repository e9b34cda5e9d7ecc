/*
 * Maps points in place through a view's global transform, then shifts them by the root view's
 * window position minus its screen position. One matrix and one location array are reused per
 * instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinateMapper implements CoordinateTransformer {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void transformToScreen(View view, float[] points) {
        Matrix mat = this.matrix;
        mat.reset();
        view.transformMatrixToGlobal(mat);
        ViewParent parent = view.getParent();
        // Climbs to the topmost ancestor that is still a View; that root's offsets set the final
        // shift.
        while (parent instanceof View) {
            ViewParent vp = view.getParent();
            view = (View) vp;
            parent = vp.getParent();
        }
        View root = view;
        int[] loc = this.location;
        root.getLocationOnScreen(loc);
        int xOnScreen = loc[0];
        int yOnScreen = loc[1];
        root.getLocationInWindow(loc);
        mat.postTranslate(loc[0] - xOnScreen, loc[1] - yOnScreen);
        ThemeAttrHelpers.transformPoints(points, mat);
    }
}
