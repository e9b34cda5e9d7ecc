/*
 * Connects a Room database's table-change tracker to a map of observer wrappers. The tracker is
 * built with the table names, the shadow and view table maps, and a bound reference naming
 * notifyInvalidatedObservers, which passes invalidated table ids on to every wrapper in
 * observerMap. startTracking launches a refresh coroutine on the database's scope, and lock guards
 * observerMap while it is read.
 */
package unnamed;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.ObserverWrapper;

import com.ixrara.libchecker.database.LCDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;

public final class InvalidationTrackerHelper {

  public final LCDatabase_Impl database;
  public final TableChangeTracker tracker;
  public Intent intent;
  public MultiInstanceInvalidationClient callbackHolder;
  public final String[] tableNames;
  public final LinkedHashMap observerMap;
  public final ReentrantLock lock;
  public final IndexedTask refreshTask;
  public final Object monitor;

  public InvalidationTrackerHelper(LCDatabase_Impl database, LinkedHashMap shadowTablesMap, LinkedHashMap viewTablesMap, String... tableNames) {
    this.database = database;
    this.tableNames = tableNames;
    // The temp-tracking-table flag is read from the database, and the bound reference is the path
    // by which invalidated table ids come back to this helper.
    tracker = new TableChangeTracker(database, shadowTablesMap, viewTablesMap, tableNames, database.getUseTempTrackingTable$room_runtime_release(), new BoundMethodReference(1, this, InvalidationTrackerHelper.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 0, 1));

    observerMap = new LinkedHashMap<>();
    lock = new ReentrantLock();

    new IndexedTask(this, 26);

    refreshTask = new IndexedTask(this, 27);
    Collections.newSetFromMap(new IdentityHashMap<>());

    monitor = new Object();

    tracker.refreshCallback = new IndexedCallback(19, this);
  }

  public final void startTracking() {
    TableChangeTracker tracker = this.tracker;
    // compareAndSet lets only one refresh worker be pending at a time: the refresh clears the
    // flag when done.
    if (tracker.refreshStarted.compareAndSet(false, true)) {
      CoroutineScope scope = tracker.database.getCoroutineScope();
      if (scope == null) {
        scope = null;
      }

      // The worker gets both tracker and refreshTask, and the coroutine name labels this refresh
      // job.
      CursorUtils.launch(2, new CoroutineName("Room Invalidation Tracker Refresh"), scope, new SuspendingWorker(tracker, this.refreshTask, null, 27));
    }
  }

  /** Tells each observer whose tables are among the ones invalidated. */
  public final void notifyInvalidatedObservers(Set tableIds) {
    List wrappers;
    lock.lock();
    try {
      // Wrappers are copied under the lock and notified after unlocking, so callbacks run without
      // holding it and a change to observerMap during them cannot disturb this iteration.
      wrappers = new ArrayList(observerMap.values());
    } finally {
      lock.unlock();
    }
    for (Object wrapper : wrappers) {
      ((ObserverWrapper) wrapper).notifyByTableIds$room_runtime_release(tableIds);
    }
  }
}
