package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/**
 * Holder of unrelated static helpers: drawables.
 */
public final class DrawableHelpers {
    private DrawableHelpers() {
    }

    /** The drawable drawn into a bitmap of its own size. */
    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
