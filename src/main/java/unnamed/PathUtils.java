package unnamed;

import java.io.File;

import okio.Path;

/**
 * Holder of unrelated static helpers: paths.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static FilePath fromFile(File file) {
        return new FilePath(Path.get(file));
    }

    /** Whether a class-path archive's entry is a resource: class files are left out. */
    public static boolean keepPath(FilePath path) {
        return !path.path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
