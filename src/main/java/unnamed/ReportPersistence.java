package unnamed;

import java.io.File;
import java.util.List;

/**
 * Keeps the crash reports in the file store's report directories.
 */
public final class ReportPersistence {
    public final FileStore fileStore;

    public ReportPersistence(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Deletes the files, and each directory among them with what it holds. */
    public static void deleteFiles(List files) {
        for (Object file : files) {
            delete((File) file);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
