package unnamed;

import android.content.pm.PackageInfo;

import kotlin.jvm.functions.Function1;

/**
 * Matches the installed entries of the package a change names: kind 16 for a removal, 17 for a
 * replacement.
 */
public final class PackageFilter implements Function1<PackageInfo, Boolean> {
    public final int kind;
    public final PackageChange change;

    public PackageFilter(int kind, PackageChange change) {
        this.kind = kind;
        this.change = change;
    }

    @Override
    public Boolean invoke(PackageInfo info) {
        String packageName = this.kind == 16 ? ((RemovedPackage) this.change).packageInfo.packageName : ((ReplacedPackage) this.change).packageInfo().packageName;
        return packageName.equals(info.packageName);
    }
}
