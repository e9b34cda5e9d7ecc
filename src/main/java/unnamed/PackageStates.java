package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * What the system says of an installed package's state.
 */
public final class PackageStates {
    private PackageStates() {
    }

    /** Whether the package is installed and disabled; false when it can't be looked up. */
    public static boolean isDisabled(String packageName) {
        try {
            ApplicationInfo info = DiffRenderer.getPackageInfo(packageName, 0, 2).applicationInfo;
            return info != null && !info.enabled;
        } catch (Exception e) {
            return false;
        }
    }
}
