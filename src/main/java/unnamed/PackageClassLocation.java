package unnamed;

/**
 * Where something was found: a pair of two values (a name and a type, or a dex path and entry).
 */
public final class PackageClassLocation {
    public final Object first;
    public final Object second;

    public PackageClassLocation(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
