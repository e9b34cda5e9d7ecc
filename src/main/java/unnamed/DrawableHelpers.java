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

    /** The drawable drawn into a bitmap of its own size, at least one pixel each way. */
    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), null);
    }
}
