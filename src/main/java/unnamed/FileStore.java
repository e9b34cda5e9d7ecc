package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.FileSystem;
import okio.Path;
import okio.Source;

/**
 * A file system as the image loader uses it; its I/O failures reach the caller as IOException
 * without being declared. As the crash reporter uses it, it also names its directories: the root
 * and those of the reports to send.
 */
public class FileStore {
    public final FileSystem fileSystem;
    public File rootDir;
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    public FileStore(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public final boolean exists(Path path) {
        try {
            return this.fileSystem.exists(path);
        } catch (IOException e) {
            throw FileStore.<RuntimeException>rethrow(e);
        }
    }

    public final Source openSource(Path path) {
        try {
            return this.fileSystem.source(path);
        } catch (IOException e) {
            throw FileStore.<RuntimeException>rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The array's elements as a list; an empty list for null (as File.listFiles gives). */
    public static List safeArrayToList(Object[] array) {
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
