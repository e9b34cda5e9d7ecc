package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * What the screens read of the stored app list, through the database's DAO. Its suspend methods
 * take the continuation as Object, so the Kotlin state machines can pass themselves.
 */
public final class LCRepository {
    public final SnapshotDaoImpl dao;

    public LCRepository(SnapshotDaoImpl dao) {
        this.dao = dao;
    }

    /** Suspends; gives the stored app with this package name, or null. */
    public Object getItem(String packageName, Object continuation) {
        return this.dao.getItem(packageName, (Continuation) continuation);
    }

    /** Suspends; gives every stored app. */
    public Object getAllApplications(Object continuation) {
        return this.dao.getItems((Continuation) continuation);
    }

    /** Blocking; stores the apps, replacing the rows of the same packages. */
    public void insertItems(List<AppItem> items) {
        this.dao.insertItems(items);
    }

    /** Blocking; drops the stored app with this package name. */
    public void deleteItem(String packageName) {
        this.dao.deleteItem(packageName);
    }

    /** Suspends; gives the snapshots taken at the timestamp (the flag and context are the caller's). */
    public Object loadSnapshots(long timestamp, boolean includeAll, android.content.Context context, Object continuation) {
        return this.dao.getSnapshots(timestamp);
    }

    /** Blocking; the times snapshots were taken at (the time nodes). */
    public List<TimeStampItem> timeNodes() {
        return this.dao.getTimeStamps();
    }
}
