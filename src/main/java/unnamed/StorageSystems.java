package unnamed;

import okio.FileSystem;

/**
 * The file system of the device.
 */
public final class StorageSystems {
    public static final FileStore DEFAULT = new FileStore(FileSystem.SYSTEM);

    private StorageSystems() {
    }
}
