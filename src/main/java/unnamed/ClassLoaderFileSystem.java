package unnamed;

/**
 * The resources of a class loader as a file system: its directories and archives, each under the
 * root (SwitchTask's kind 3 lists them).
 */
public final class ClassLoaderFileSystem {
    public static final FilePath ROOT = new FilePath(okio.Path.get("/"));

    public final ClassLoader classLoader;
    public final StorageSystem system;

    public ClassLoaderFileSystem(ClassLoader classLoader, StorageSystem system) {
        this.classLoader = classLoader;
        this.system = system;
    }
}
