package unnamed;

import com.ixrara.libchecker.database.LCDatabase;

/**
 * The snapshot store as a restore sees it.
 */
public final class SnapshotRepository {
    private SnapshotRepository() {
    }

    /** Whether the database is open (built already), so that its rows can be tidied. */
    public static boolean isReady() {
        return LCDatabase.instance.isInitialized();
    }
}
