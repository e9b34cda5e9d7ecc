package unnamed;

/**
 * The settings file stores share when none are given (version 1: one directory per kind of
 * report).
 */
public final class FileStoreDefaults {
    public final int version;

    public FileStoreDefaults(int version) {
        this.version = version;
    }
}
