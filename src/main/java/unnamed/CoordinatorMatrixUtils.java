/*
 * Builds a matrix that maps coordinates from the coordinator layout down into a descendant view by
 * recursing up the parent chain, applying each ancestor's scroll offset, position and own
 * transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorMatrixUtils {
    public static final ThreadLocal matrixThreadLocal = new ThreadLocal();
    public static final ThreadLocal rectThreadLocal = new ThreadLocal();

    public static void transformMatrixToDescendant(CoordinatorLayout coordinatorLayout, View child, Matrix matrix) {
        ViewParent parent = child.getParent();
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View p = (View) parent;
            // Recursing first puts the outermost ancestor's terms in before the inner ones;
            // recursion stops at the coordinator layout or at a parent that is not a View.
            transformMatrixToDescendant(coordinatorLayout, p, matrix);
            matrix.preTranslate(-p.getScrollX(), -p.getScrollY());
        }
        matrix.preTranslate(child.getLeft(), child.getTop());
        if (!child.getMatrix().isIdentity()) {
            matrix.preConcat(child.getMatrix());
        }
    }
}
