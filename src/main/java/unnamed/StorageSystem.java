package unnamed;

import java.io.IOException;

import okio.FileSystem;

/**
 * A file system whose files can be read at any offset.
 */
public final class StorageSystem {
    public static final StorageSystem SYSTEM = new StorageSystem(FileSystem.SYSTEM);

    public final FileSystem fileSystem;

    public StorageSystem(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public RandomAccessHandle openReadOnly(FilePath path) throws IOException {
        return new RandomAccessHandle(fileSystem.openReadOnly(path.path));
    }
}
