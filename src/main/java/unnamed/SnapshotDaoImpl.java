/*
 * Reads and writes four tables (the app list, snapshots, time nodes and tracked apps) through one
 * RoomDatabase. Each public method hands one block to DBUtil: reads run read-only and outside a
 * transaction, writes run in a write transaction. Inserts go through EntityInsertAdapter fields
 * whose bind methods fill the placeholders of an INSERT OR REPLACE query in column order, so a row
 * that clashes on a key replaces the stored one; updates and deletions of whole entities go
 * through EntityUpdateAdapter fields. The hand-written queries shown here close their prepared
 * statement in a finally block. getItems and getItem suspend; every other method blocks its
 * caller.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The DAO of LCDatabase, as Room generates it: the app list (item_table), snapshots, their time
 * nodes and tracked apps. Reads that the repository awaits are suspending; the rest block and
 * must run off the main thread.
 */
public final class SnapshotDaoImpl {
    public final RoomDatabase db;
    /**
     * The 21 placeholders take the columns in the listed order, so bind's indices 1 to 21 must
     * follow that list; a new column means changing the query and bind together.
     */
    public final EntityInsertAdapter insertionAdapter = new EntityInsertAdapter() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `snapshot_table` (`id`,`packageName`,`timeStamp`,`label`,`versionName`,`versionCode`,`installedTime`,`lastUpdatedTime`,`isSystem`,`abi`,`targetApi`,`nativeLibs`,`services`,`activities`,`receivers`,`providers`,`permissions`,`metadata`,`packageSize`,`compileSdk`,`minSdk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            SnapshotItem item = (SnapshotItem) entity;
            // A null id lets SQLite pick the next one.
            if (item.snapshotId == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, item.snapshotId);
            }
            statement.bindText(2, item.packageName);
            statement.bindLong(3, item.timeStamp);
            statement.bindText(4, item.label);
            statement.bindText(5, item.versionName);
            statement.bindLong(6, item.versionCode);
            statement.bindLong(7, item.installedTime);
            statement.bindLong(8, item.lastUpdatedTime);
            statement.bindLong(9, item.isSystem ? 1L : 0L);
            statement.bindLong(10, item.abi);
            statement.bindLong(11, item.targetApi);
            statement.bindText(12, item.nativeLibs);
            statement.bindText(13, item.services);
            statement.bindText(14, item.activities);
            statement.bindText(15, item.receivers);
            statement.bindText(16, item.providers);
            statement.bindText(17, item.permissions);
            statement.bindText(18, item.metadata);
            statement.bindLong(19, item.packageSize);
            statement.bindLong(20, item.compileSdk);
            statement.bindLong(21, item.minSdk);
        }
    };
    /**
     * Each handles one entity per call: deletionAdapter serves deleteSnapshot, itemUpdateAdapter
     * updateItem, timeStampUpdateAdapter updateTimeStamp and trackDeletionAdapter deleteTrackItem.
     */
    public final EntityUpdateAdapter deletionAdapter = new EntityUpdateAdapter(2);
    private final EntityUpdateAdapter itemUpdateAdapter = new EntityUpdateAdapter(0);
    private final EntityUpdateAdapter timeStampUpdateAdapter = new EntityUpdateAdapter(1);
    private final EntityUpdateAdapter trackDeletionAdapter = new EntityUpdateAdapter(3);
    private final EntityInsertAdapter itemInsertionAdapter = new EntityInsertAdapter() {
        @Override
        protected String createQuery() {
            // item_table has no id column; its eleven values replace any stored row that clashes
            // on a key, so insertItems also refreshes apps already stored.
            return "INSERT OR REPLACE INTO `item_table` (`packageName`,`label`,`versionName`,`versionCode`,`installedTime`,`lastUpdatedTime`,`isSystem`,`abi`,`features`,`targetApi`,`variant`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            AppItem item = (AppItem) entity;
            statement.bindText(1, item.packageName);
            statement.bindText(2, item.label);
            statement.bindText(3, item.versionName);
            statement.bindLong(4, item.versionCode);
            statement.bindLong(5, item.installedTime);
            statement.bindLong(6, item.lastUpdatedTime);
            // isSystem goes in as 1 or 0, and readItem turns it back with "!= 0".
            statement.bindLong(7, item.isSystem ? 1L : 0L);
            statement.bindLong(8, item.abi);
            statement.bindLong(9, item.features);
            statement.bindLong(10, item.targetApi);
            statement.bindLong(11, item.variant);
        }
    };
    private final EntityInsertAdapter timeStampInsertionAdapter = new EntityInsertAdapter() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `timestamp_table` (`timestamp`,`topApps`,`systemProps`) VALUES (?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            TimeStampItem item = (TimeStampItem) entity;
            statement.bindLong(1, item.timestamp);
            // topApps and systemProps may be null and are stored as SQL NULL; getTimeStamps checks
            // isNull before reading them back.
            if (item.topApps == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, item.topApps);
            }
            if (item.systemProps == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, item.systemProps);
            }
        }
    };
    private final EntityInsertAdapter trackInsertionAdapter = new EntityInsertAdapter() {
        @Override
        protected String createQuery() {
            // Only the package name is stored; OR REPLACE means a name that clashes with a stored
            // key replaces that row instead of failing.
            return "INSERT OR REPLACE INTO `track_table` (`packageName`) VALUES (?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            statement.bindText(1, ((TrackItem) entity).packageName);
        }
    };

    public SnapshotDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    public void insertItems(List<AppItem> items) {
        // Read-only false and in-transaction true: all items are written in one transaction, so a
        // failure part way through leaves none of them.
        DBUtil.performBlocking(this.db, false, true, connection -> {
            this.itemInsertionAdapter.insert(connection, items);
            return Unit.INSTANCE;
        });
    }

    public void deleteItem(String packageName) {
        DBUtil.performBlocking(this.db, false, true, connection -> {
            // Deleting a package that is not stored changes nothing and raises no error.
            SQLiteStatement statement = connection.prepare("DELETE FROM item_table WHERE packageName = ?");
            try {
                statement.bindText(1, packageName);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // Closed in finally, so the statement is released even when binding or stepping
                // throws.
                statement.close();
            }
        });
    }

    public void updateItem(AppItem item) {
        DBUtil.performBlocking(this.db, false, true, connection -> this.itemUpdateAdapter.handle(connection, item));
    }

    /** All stored apps, in no set order. */
    public Object getItems(Continuation continuation) {
        // Suspending: the returned Object is either the list or the coroutine suspension marker,
        // and the list reaches the continuation once the read completes.
        return DBUtil.performSuspending(this.db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM item_table");
            try {
                List<AppItem> items = new ArrayList<>();
                // step returns true while a row is ready, so the loop reads every row and an empty
                // table gives an empty list.
                while (statement.step()) {
                    items.add(readItem(statement));
                }
                return items;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /** The stored app with this package name, or null. */
    public Object getItem(String packageName, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM item_table WHERE packageName = ?");
            try {
                statement.bindText(1, packageName);
                // Only the first matching row is read; with none, step is false and null comes
                // back.
                return statement.step() ? readItem(statement) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    public void insertSnapshots(List<SnapshotItem> items) {
        DBUtil.performBlocking(this.db, false, true, connection -> {
            this.insertionAdapter.insert(connection, items);
            return Unit.INSTANCE;
        });
    }

    /** The snapshot of every app taken at this time, by package name. */
    public List<SnapshotItem> getSnapshots(long timestamp) {
        // The query runs in a DatabaseTask given the time; the unchecked cast takes its result as
        // a list of SnapshotItem.
        return (List<SnapshotItem>) DBUtil.performBlocking(this.db, true, false, new DatabaseTask(2, timestamp));
    }

    /** One app's snapshot taken at this time, or null. */
    public SnapshotItem getSnapshot(long timestamp, String packageName) {
        // The lookup runs in a SnapshotQuery holding both keys, and its result is cast to
        // SnapshotItem.
        return (SnapshotItem) DBUtil.performBlocking(this.db, true, false, new SnapshotQuery(timestamp, packageName));
    }

    public void deleteSnapshot(SnapshotItem item) {
        DBUtil.performBlocking(this.db, false, true, connection -> this.deletionAdapter.handle(connection, item));
    }

    public void insertTimeStamp(TimeStampItem item) {
        DBUtil.performBlocking(this.db, false, true, connection -> {
            this.timeStampInsertionAdapter.insert(connection, item);
            return Unit.INSTANCE;
        });
    }

    /** The time node of this time, or null. */
    public TimeStampItem getTimeStamp(long timestamp) {
        // Uses DatabaseTask like getSnapshots and deleteTimeStamp; only the int passed with the
        // time differs.
        return (TimeStampItem) DBUtil.performBlocking(this.db, true, false, new DatabaseTask(3, timestamp));
    }

    public void updateTimeStamp(TimeStampItem item) {
        DBUtil.performBlocking(this.db, false, true, connection -> this.timeStampUpdateAdapter.handle(connection, item));
    }

    public void deleteTimeStamp(long timestamp) {
        DBUtil.performBlocking(this.db, false, true, new DatabaseTask(4, timestamp));
    }

    /** The time nodes of all snapshots, newest first. */
    public List<TimeStampItem> getTimeStamps() {
        return DBUtil.performBlocking(this.db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM timestamp_table ORDER BY timestamp DESC");
            try {
                List<TimeStampItem> items = new ArrayList<>();
                while (statement.step()) {
                    // Columns are read by position, so this relies on timestamp_table holding
                    // timestamp, topApps and systemProps in that order; isNull guards the two
                    // nullable texts.
                    items.add(new TimeStampItem(statement.getLong(0), statement.isNull(1) ? null : statement.getText(1), statement.isNull(2) ? null : statement.getText(2)));
                }
                return items;
            } finally {
                statement.close();
            }
        });
    }

    /** Drops every app's row of the snapshot taken at this time. */
    public void deleteSnapshots(long timestamp) {
        // Removes only snapshot_table rows; the time node in timestamp_table stays unless it is
        // removed separately.
        DBUtil.performBlocking(this.db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM snapshot_table WHERE timeStamp = ?");
            try {
                statement.bindLong(1, timestamp);
                // One step runs the DELETE for every row with that time; when there are none,
                // nothing changes.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    public void insertTrackItem(TrackItem item) {
        DBUtil.performBlocking(this.db, false, true, connection -> {
            this.trackInsertionAdapter.insert(connection, item);
            return Unit.INSTANCE;
        });
    }

    public List<TrackItem> getTrackItems() {
        return DBUtil.performBlocking(this.db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM track_table");
            try {
                List<TrackItem> items = new ArrayList<>();
                while (statement.step()) {
                    // Column 0 is read by position: the only column the insert writes.
                    items.add(new TrackItem(statement.getText(0)));
                }
                return items;
            } finally {
                statement.close();
            }
        });
    }

    public void deleteTrackItem(TrackItem item) {
        DBUtil.performBlocking(this.db, false, true, connection -> this.trackDeletionAdapter.handle(connection, item));
    }

    // Reads the current row of a SELECT * on item_table.
    private static AppItem readItem(SQLiteStatement statement) {
        // Columns are looked up by name, so their order in item_table doesn't matter. The
        // narrowing casts keep the low 16 bits for abi, targetApi and variant and the low 32 bits
        // for features, so a stored targetApi of 34 reads back as 34.
        return new AppItem(statement.getText(CursorUtils.getColumnIndex(statement, "packageName")), statement.getText(CursorUtils.getColumnIndex(statement, "label")), statement.getText(CursorUtils.getColumnIndex(statement, "versionName")), statement.getLong(CursorUtils.getColumnIndex(statement, "versionCode")), statement.getLong(CursorUtils.getColumnIndex(statement, "installedTime")), statement.getLong(CursorUtils.getColumnIndex(statement, "lastUpdatedTime")), statement.getLong(CursorUtils.getColumnIndex(statement, "isSystem")) != 0, (short) statement.getLong(CursorUtils.getColumnIndex(statement, "abi")), (int) statement.getLong(CursorUtils.getColumnIndex(statement, "features")), (short) statement.getLong(CursorUtils.getColumnIndex(statement, "targetApi")), (short) statement.getLong(CursorUtils.getColumnIndex(statement, "variant")));
    }
}
