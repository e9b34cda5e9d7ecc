package unnamed;

import android.os.Build;
import android.view.View;

/**
 * View helpers of the transitions: bounds set without a layout pass, and the alpha a fade animates
 * apart from the view's own.
 */
public final class ViewCompatHelper {
    public static final ViewCompatHelper impl = new ViewCompatHelper();

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        } else {
            view.setLeft(left);
            view.setTop(top);
            view.setRight(right);
            view.setBottom(bottom);
        }
    }

    public float getAnimatedFloat(View view) {
        return Build.VERSION.SDK_INT >= 29 ? view.getTransitionAlpha() : view.getAlpha();
    }

    public void setAnimatedFloat(View view, float alpha) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setTransitionAlpha(alpha);
        } else {
            view.setAlpha(alpha);
        }
    }
}
