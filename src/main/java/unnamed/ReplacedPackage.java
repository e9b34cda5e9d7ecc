/*
 * Carries the PackageInfo of a package that was replaced, as one kind of package change.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class ReplacedPackage extends PackageChange {
    private final PackageInfo packageInfo;

    public ReplacedPackage(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public PackageInfo packageInfo() {
        return this.packageInfo;
    }
}
