package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/**
 * Holder of unrelated static helpers: drawables.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** Whether the two drawables draw the same: the same bitmap at the same size. */
    public static boolean isSame(Drawable first, Drawable second) {
        if (first == second) {
            return true;
        }
        if (first.getConstantState() != null && first.getConstantState().equals(second.getConstantState())) {
            return true;
        }
        return toBitmap(first).sameAs(toBitmap(second));
    }

    /** The drawable drawn into a bitmap of its intrinsic size. */
    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), null);
    }
}
