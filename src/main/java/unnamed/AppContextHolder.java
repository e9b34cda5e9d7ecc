package unnamed;

import android.content.Context;

/**
 * The application context, for code that has none at hand; set by the Application's onCreate.
 */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }
}
