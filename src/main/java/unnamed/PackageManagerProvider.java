/*
 * Gives the package manager of the running application. Each call reads it from
 * AndroidInspectorApplication.instance, and this class keeps no copy.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

/**
 * The app's package manager.
 */
public final class PackageManagerProvider {
    private PackageManagerProvider() {
    }

    public static PackageManager get() {
        return AndroidInspectorApplication.instance.getPackageManager();
    }
}
