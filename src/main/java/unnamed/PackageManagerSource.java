/*
 * Gives the application's package manager. Each call asks AndroidInspectorApplication.instance
 * again, and no copy is kept here.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

/**
 * The application's package manager.
 */
public final class PackageManagerSource {
    private PackageManagerSource() {
    }

    public static PackageManager get() {
        return AndroidInspectorApplication.instance.getPackageManager();
    }
}
