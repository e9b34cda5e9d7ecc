package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * A holder of static helpers; its simple name also names the artificial boundary frame of
 * recovered coroutine stack traces.
 */
public final class IconCache3 {
    private IconCache3() {
    }

    /** The drawable with the given id, as AppCompat resolves it (vectors on every API). */
    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /** The globe icon, built on first use. */
    public static ImageVector globe;
}
