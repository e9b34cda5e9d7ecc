/*
 * Looks up services through the application's stored context, so callers need no context of their
 * own.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

/**
 * System services of the app's context.
 */
public final class SystemServices {
    private SystemServices() {
    }

    public static PackageManager packageManager() {
        return AndroidInspectorApplication.appContext.getPackageManager();
    }
}
