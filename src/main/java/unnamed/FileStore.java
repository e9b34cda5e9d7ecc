package unnamed;

import java.io.IOException;

import okio.FileSystem;
import okio.Path;
import okio.Source;

/**
 * A file system as the image loader uses it; its I/O failures reach the caller as IOException
 * without being declared.
 */
public class FileStore {
    public final FileSystem fileSystem;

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
}
