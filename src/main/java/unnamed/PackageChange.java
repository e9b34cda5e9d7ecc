package unnamed;

/**
 * A change to the installed packages, as PackageBroadcastLoop reads it from a broadcast: added,
 * removed or replaced.
 */
public abstract class PackageChange {
}
