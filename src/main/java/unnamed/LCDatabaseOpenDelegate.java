package unnamed;

import android.content.Intent;

import com.ixrara.libchecker.database.LCDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Creates, drops, migrates, opens and validates the five entity tables at schema version 22.
 */
public final class LCDatabaseOpenDelegate extends OpenDelegateBase {
    public final LCDatabase_Impl database;

    public LCDatabaseOpenDelegate(LCDatabase_Impl lCDatabase_Impl) {
        // The first hash must equal the identity_hash inserted by createAllTables. Any schema
        // change has to update both places together.
        super(22, "031df5ce1813430e79fc755f8ad8ccb7", "f444b1308d1dd5408b3b266371a640c7");
        this.database = lCDatabase_Impl;
    }

    @Override
    public final void createAllTables(DbConnection connection) {
        // Keyed by packageName, so there is one row per package and a duplicate packageName
        // conflicts.
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS `item_table` (`packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `versionName` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `installedTime` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `abi` INTEGER NOT NULL, `features` INTEGER NOT NULL, `targetApi` INTEGER NOT NULL, `variant` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        // The autoincrement id lets one packageName appear in many rows. Column changes here must
        // be mirrored in onValidateSchema.
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS `snapshot_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `packageName` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `label` TEXT NOT NULL, `versionName` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `installedTime` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `abi` INTEGER NOT NULL, `targetApi` INTEGER NOT NULL, `nativeLibs` TEXT NOT NULL, `services` TEXT NOT NULL, `activities` TEXT NOT NULL, `receivers` TEXT NOT NULL, `providers` TEXT NOT NULL, `permissions` TEXT NOT NULL, `metadata` TEXT NOT NULL, `packageSize` INTEGER NOT NULL, `compileSdk` INTEGER NOT NULL, `minSdk` INTEGER NOT NULL)");
        // topApps and systemProps are the only nullable columns. They match notNull=false in
        // onValidateSchema.
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS `timestamp_table` (`timestamp` INTEGER NOT NULL, `topApps` TEXT, `systemProps` TEXT, PRIMARY KEY(`timestamp`))");
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS `track_table` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS `diff_table` (`packageName` TEXT NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `diffContent` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even when this runs
        // again.
        SqlExecutor.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '031df5ce1813430e79fc755f8ad8ccb7')");
    }

    @Override
    public final void dropAllTables(DbConnection connection) {
        // Only the entity tables are dropped. room_master_table stays.
        SqlExecutor.execSql(connection, "DROP TABLE IF EXISTS `item_table`");
        SqlExecutor.execSql(connection, "DROP TABLE IF EXISTS `snapshot_table`");
        SqlExecutor.execSql(connection, "DROP TABLE IF EXISTS `timestamp_table`");
        SqlExecutor.execSql(connection, "DROP TABLE IF EXISTS `track_table`");
        SqlExecutor.execSql(connection, "DROP TABLE IF EXISTS `diff_table`");
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onOpen(DbConnection connection) {
        DatabaseBase db = this.database;
        TrackerHost trackerHost = db.trackerHost;
        TriggerTracker tracker = trackerHost.tracker;
        DbStatement statement = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.readBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // Close the statement whether or not reading it failed
                Closeables.closeFinally(statement, th);
            }
        }
        Closeables.closeFinally(statement, null);
        if (!queryOnly) {
            SqlExecutor.execSql(connection, "PRAGMA temp_store = MEMORY");
            SqlExecutor.execSql(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first makes a leftover log table start empty with the current columns. This
            // matters most for the non-temp form, which persists in the file.
            SqlExecutor.execSql(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (tracker.useTempTable) {
                SqlExecutor.execSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // Without temp tables the tracking table is created as a regular table
                SqlExecutor.execSql(connection, StringEdits.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            InvalidationLock invalidationLock = tracker.tableStates;
            ReentrantLock reentrantLock = invalidationLock.lock;
            reentrantLock.lock();
            try {
                // The log table was just recreated, so the tracker state is flagged for resync
                // under its lock.
                invalidationLock.needsSync = true;
                reentrantLock.unlock();
            } catch (Throwable th) {
                reentrantLock.unlock();
                throw th;
            }
        }
        // The callback and intent are read under the monitor. A registered callback without an
        // intent throws IllegalStateException and aborts the open.
        synchronized (trackerHost.monitor) {
            InvalidationCallback invalidationCallback = trackerHost.callbackHolder;
            if (invalidationCallback != null) {
                Intent intent = trackerHost.intent;
                if (intent != null) {
                    invalidationCallback.onInvalidated(intent);
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            }
        }
    }

    @Override
    public final void onPostMigrate() {
    }

    @Override
    public final void onPreMigrate(DbConnection connection) {
        // All trigger names are collected and the statement is closed before any DROP runs. That
        // way no trigger is dropped while sqlite_master is still being stepped.
        GrowingList triggerNames = ListHelpers.newList();
        DbStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.readText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(statement, th);
            }
        }
        Closeables.closeFinally(statement, null);
        // Drop leftover FTS content-sync triggers before migrating
        ListIterator listIterator = ListHelpers.build(triggerNames).listIterator(0);
        while (true) {
            if (!listIterator.hasNext()) {
                return;
            }
            String str = (String) listIterator.next();
            // Triggers without this prefix are left untouched.
            if (str.startsWith("room_fts_content_sync_")) {
                SqlExecutor.execSql(connection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    /**
     * Tables are checked in a fixed order, and the first mismatch is returned with both the
     * expected and the found schema in the message. The result is valid only when all five match.
     */
    @Override
    public final SchemaCheckResult onValidateSchema(DbConnection connection) {
        Map linkedHashMap = new LinkedHashMap();
        // The fourth argument is the primary-key position: 1 for the key column, 0 otherwise. It
        // must agree with PRIMARY KEY in createAllTables.
        linkedHashMap.put("packageName", new ColumnSchema("packageName", "TEXT", true, 1, null, 1));
        linkedHashMap.put("label", new ColumnSchema("label", "TEXT", true, 0, null, 1));
        linkedHashMap.put("versionName", new ColumnSchema("versionName", "TEXT", true, 0, null, 1));
        linkedHashMap.put("versionCode", new ColumnSchema("versionCode", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("installedTime", new ColumnSchema("installedTime", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("lastUpdatedTime", new ColumnSchema("lastUpdatedTime", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("isSystem", new ColumnSchema("isSystem", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("abi", new ColumnSchema("abi", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("features", new ColumnSchema("features", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("targetApi", new ColumnSchema("targetApi", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("variant", new ColumnSchema("variant", "INTEGER", true, 0, null, 1));
        TableSchema tableInfo = new TableSchema("item_table", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        TableSchema existing = SchemaReader.readTable(connection, "item_table");
        if (!tableInfo.equals(existing)) {
            return new SchemaCheckResult(false, "item_table(com.ixrara.libchecker.database.entity.LCItem).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        // id is not marked notNull because its DDL declares INTEGER PRIMARY KEY AUTOINCREMENT
        // without NOT NULL.
        linkedHashMap2.put("id", new ColumnSchema("id", "INTEGER", false, 1, null, 1));
        linkedHashMap2.put("packageName", new ColumnSchema("packageName", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("timeStamp", new ColumnSchema("timeStamp", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("label", new ColumnSchema("label", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("versionName", new ColumnSchema("versionName", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("versionCode", new ColumnSchema("versionCode", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("installedTime", new ColumnSchema("installedTime", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("lastUpdatedTime", new ColumnSchema("lastUpdatedTime", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("isSystem", new ColumnSchema("isSystem", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("abi", new ColumnSchema("abi", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("targetApi", new ColumnSchema("targetApi", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("nativeLibs", new ColumnSchema("nativeLibs", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("services", new ColumnSchema("services", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("activities", new ColumnSchema("activities", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("receivers", new ColumnSchema("receivers", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("providers", new ColumnSchema("providers", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("permissions", new ColumnSchema("permissions", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("metadata", new ColumnSchema("metadata", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("packageSize", new ColumnSchema("packageSize", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("compileSdk", new ColumnSchema("compileSdk", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("minSdk", new ColumnSchema("minSdk", "INTEGER", true, 0, null, 1));
        TableSchema tableInfo2 = new TableSchema("snapshot_table", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
        TableSchema existing2 = SchemaReader.readTable(connection, "snapshot_table");
        if (!tableInfo2.equals(existing2)) {
            return new SchemaCheckResult(false, "snapshot_table(com.ixrara.libchecker.database.entity.SnapshotItem).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existing2);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("timestamp", new ColumnSchema("timestamp", "INTEGER", true, 1, null, 1));
        linkedHashMap3.put("topApps", new ColumnSchema("topApps", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("systemProps", new ColumnSchema("systemProps", "TEXT", false, 0, null, 1));
        TableSchema tableInfo3 = new TableSchema("timestamp_table", linkedHashMap3, new LinkedHashSet(), new LinkedHashSet());
        TableSchema existing3 = SchemaReader.readTable(connection, "timestamp_table");
        if (!tableInfo3.equals(existing3)) {
            return new SchemaCheckResult(false, "timestamp_table(com.ixrara.libchecker.database.entity.TimeStampItem).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existing3);
        }
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("packageName", new ColumnSchema("packageName", "TEXT", true, 1, null, 1));
        TableSchema tableInfo4 = new TableSchema("track_table", linkedHashMap4, new LinkedHashSet(), new LinkedHashSet());
        TableSchema existing4 = SchemaReader.readTable(connection, "track_table");
        if (!tableInfo4.equals(existing4)) {
            return new SchemaCheckResult(false, "track_table(com.ixrara.libchecker.database.entity.TrackItem).\n Expected:\n" + tableInfo4 + "\n Found:\n" + existing4);
        }
        Map linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("packageName", new ColumnSchema("packageName", "TEXT", true, 1, null, 1));
        linkedHashMap5.put("lastUpdatedTime", new ColumnSchema("lastUpdatedTime", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("diffContent", new ColumnSchema("diffContent", "TEXT", true, 0, null, 1));
        TableSchema tableInfo5 = new TableSchema("diff_table", linkedHashMap5, new LinkedHashSet(), new LinkedHashSet());
        TableSchema existing5 = SchemaReader.readTable(connection, "diff_table");
        // The check is inverted for the last table: a match means every table passed.
        if (tableInfo5.equals(existing5)) {
            return new SchemaCheckResult(true, null);
        }
        return new SchemaCheckResult(false, "diff_table(com.ixrara.libchecker.database.entity.SnapshotDiffStoringItem).\n Expected:\n" + tableInfo5 + "\n Found:\n" + existing5);
    }
}
