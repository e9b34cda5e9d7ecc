package unnamed;

import android.content.pm.PackageInfo;

/**
 * A change to the installed packages, as PackageBroadcastLoop reads it from a broadcast: added,
 * removed or replaced.
 */
public abstract class PackageChange {
    /** The package the change is about (only its name, for one already gone). */
    public abstract PackageInfo packageInfo();
}
