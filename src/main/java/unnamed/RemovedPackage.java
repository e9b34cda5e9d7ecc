/*
 * A value type for a package change that carries one PackageInfo.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class RemovedPackage extends PackageChange {
    public final PackageInfo packageInfo;

    public RemovedPackage(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @Override
    public PackageInfo packageInfo() {
        return packageInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemovedPackage)) return false;

        // Equality and the hash both defer to packageInfo, and only another RemovedPackage can be
        // equal, so other PackageChange subclasses with the same PackageInfo stay distinct.
        return packageInfo.equals(((RemovedPackage) other).packageInfo);
    }

    @Override
    public final int hashCode() {
        return packageInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "Removed(packageInfo=" + packageInfo + ")";
    }
}
