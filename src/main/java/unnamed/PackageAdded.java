/*
 * The added-package change, which carries the installed package's info as the PackageChange that
 * PackageBroadcastLoop reads.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PackageAdded extends PackageChange {
    private final PackageInfo packageInfo;

    public PackageAdded(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public PackageInfo packageInfo() {
        return this.packageInfo;
    }
}
