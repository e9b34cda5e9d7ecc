package unnamed;

import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Holder of unrelated static helpers: the packages installed on the device, as the package manager
 * lists them.
 */
public final class InstalledPackages {
    private InstalledPackages() {
    }

    public static List<PackageInfo> load() {
        return SystemServices.packageManager().getInstalledPackages(0);
    }

    /** The packages installed now, with their application info. */
    public static List<PackageInfo> list() {
        return load();
    }
}
