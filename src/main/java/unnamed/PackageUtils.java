package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

/**
 * Package information of installed apps.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The package's information with the flags; mask is the default-argument mask. */
    public static PackageInfo getPackageInfo(String packageName, int flags, int mask) throws PackageManager.NameNotFoundException {
        return AndroidInspectorApplication.instance.getPackageManager().getPackageInfo(packageName, flags);
    }

    /** The app's label, or its package name when it has no application info. */
    public static CharSequence getAppLabel(PackageInfo info, PackageManager packageManager) {
        return info.applicationInfo == null ? info.packageName : info.applicationInfo.loadLabel(packageManager);
    }

    /** The package's information with no flags. */
    public static PackageInfo getPackageInfo(String packageName) throws PackageManager.NameNotFoundException {
        return getPackageInfo(packageName, 0, 2);
    }
}
