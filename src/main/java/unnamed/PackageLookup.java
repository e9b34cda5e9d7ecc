package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

/**
 * Looks up installed packages.
 */
public final class PackageLookup {
    private PackageLookup() {
    }

    /** The installed package's info; throws NameNotFoundException if it is not installed. */
    public static PackageInfo infoFor(String packageName) throws PackageManager.NameNotFoundException {
        return AndroidInspectorApplication.instance.getPackageManager().getPackageInfo(packageName, 0);
    }
}
