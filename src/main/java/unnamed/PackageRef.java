package unnamed;

/**
 * A package the detail screen shows that is not installed as an app (a shared library); null for an app.
 */
public final class PackageRef {
    public final String packageName;

    public PackageRef(String packageName) {
        this.packageName = packageName;
    }
}
