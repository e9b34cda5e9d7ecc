package unnamed;

import android.content.pm.PackageInfo;

import java.util.List;

/**
 * The packages installed on the device, as the package manager lists them.
 */
public final class InstalledPackages {
    private InstalledPackages() {
    }

    public static List<PackageInfo> load() {
        return SystemServices.packageManager().getInstalledPackages(0);
    }
}
