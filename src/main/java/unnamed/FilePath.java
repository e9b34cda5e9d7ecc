package unnamed;

import okio.Path;

/**
 * A path in a file system.
 */
public final class FilePath {
    /** The separator of path segments on this system. */
    public static final String SEPARATOR = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    /** The path of the child of this directory with the given (relative) name. */
    public FilePath resolve(String child) {
        return new FilePath(path.resolve(child));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && ((FilePath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
