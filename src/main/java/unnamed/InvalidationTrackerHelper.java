package unnamed;

import android.content.Intent;

import com.ixrara.libchecker.database.LCDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Wraps a TableChangeTracker for the database and forwards the tables it reports as changed to
 * notifyInvalidatedObservers.
 */
public final class InvalidationTrackerHelper {

  public final LCDatabase_Impl database;
  public final TableChangeTracker tracker;
  public Intent intent;
  public InvalidationCallback callbackHolder;
  public final String[] tableNames;
  public final LinkedHashMap observerMap;
  public final ReentrantLock lock;
  public final IndexedTask refreshTask;
  public final Object monitor;

  public InvalidationTrackerHelper(LCDatabase_Impl database, LinkedHashMap shadowTablesMap, LinkedHashMap viewTablesMap, String... tableNames) {
    this.database = database;
    this.tableNames = tableNames;
    // The bound reference lets the tracker call notifyInvalidatedObservers(Set) on this helper
    // when tables change.
    tracker = new TableChangeTracker(database, shadowTablesMap, viewTablesMap, tableNames, database.useTempTable, new BoundMethodReference(1, this, InvalidationTrackerHelper.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 0, 1));

    observerMap = new LinkedHashMap<>();
    lock = new ReentrantLock();

    new IndexedTask(this, 26);

    refreshTask = new IndexedTask(this, 27);
    Collections.newSetFromMap(new IdentityHashMap<>());

    monitor = new Object();

    // The refresh callback is set only after the tracker exists, since it is assigned on the
    // tracker itself.
    tracker.refreshCallback = new IndexedCallback(19, this);
  }

  public final void startTracking() {
    TableChangeTracker tracker = this.tracker;
    // compareAndSet makes this idempotent: only the first call launches the refresh worker. The
    // flag is never reset here, so later calls do nothing.
    if (tracker.refreshStarted.compareAndSet(false, true)) {
      TaskScope scope = tracker.database.coroutineScope;
      if (scope == null) {
        scope = null;
      }

      CursorUtils.launch(2, new ContextElement(ContextElement.DEFAULT_KEY), scope, new SuspendingWorker(tracker, this.refreshTask, null, 27));
    }
  }
}
