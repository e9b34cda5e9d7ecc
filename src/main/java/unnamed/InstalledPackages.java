package unnamed;

import android.content.pm.PackageInfo;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

import java.util.List;

/**
 * Holder of unrelated static helpers: the installed packages.
 */
public final class InstalledPackages {
    private InstalledPackages() {
    }

    /** The packages installed now, with their application info. */
    public static List<PackageInfo> list() {
        return AndroidInspectorApplication.instance.getPackageManager().getInstalledPackages(0);
    }
}
