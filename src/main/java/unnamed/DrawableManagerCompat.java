package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * The shared drawable manager; callers synchronize on it.
 */
public final class DrawableManagerCompat {
    private static DrawableManagerCompat instance;

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManagerCompat obtain() {
        if (instance == null) {
            instance = new DrawableManagerCompat();
        }
        return instance;
    }

    /** Loads drawables, tinted as the app's theme says. */
    public static final class ResourceManager {
        public Drawable getDrawable(Context context, int resourceId, boolean failIfNotKnown) {
            return AppCompatResources.getDrawable(context, resourceId);
        }
    }
}
