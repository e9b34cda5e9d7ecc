package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What the screens read of the stored app list, through the database's DAO.
 */
public final class LCRepository {
    public final SnapshotDaoImpl dao;

    public LCRepository(SnapshotDaoImpl dao) {
        this.dao = dao;
    }

    /** Suspends; gives the stored app with this package name, or null. */
    public Object getItem(String packageName, Continuation continuation) {
        return this.dao.getItem(packageName, continuation);
    }

    /** Suspends; gives every stored app. */
    public Object getAllApplications(Continuation continuation) {
        return this.dao.getItems(continuation);
    }
}
