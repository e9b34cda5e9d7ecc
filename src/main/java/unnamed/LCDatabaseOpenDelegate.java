/*
 * Room open delegate for a schema of five app-data tables plus Room's master table. Room calls
 * createAllTables on a new database, dropAllTables for a destructive rebuild, onPreMigrate before
 * migrations and onValidateSchema to compare each expected table with what SQLite reports. onOpen
 * hands the connection to the database's invalidation tracker. The first hash given to the
 * superclass is the same value written into room_master_table, which ties the stored schema to
 * this code.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixrara.libchecker.database.LCDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

public final class LCDatabaseOpenDelegate extends RoomOpenDelegate {
    public final LCDatabase_Impl database;

    public LCDatabaseOpenDelegate(LCDatabase_Impl lCDatabase_Impl) {
        // Schema version 22 plus two hash strings. The first string equals the value that
        // createAllTables inserts into room_master_table, so a schema change must update both
        // places together.
        super(22, "031df5ce1813430e79fc755f8ad8ccb7", "f415d07ffbb9d24b8d4d719214301f88");
        this.database = lCDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Every statement uses IF NOT EXISTS, so tables that already exist are left untouched
        // rather than causing a failure.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `item_table` (`packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `versionName` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `installedTime` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `abi` INTEGER NOT NULL, `features` INTEGER NOT NULL, `targetApi` INTEGER NOT NULL, `variant` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `snapshot_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `packageName` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `label` TEXT NOT NULL, `versionName` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `installedTime` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `abi` INTEGER NOT NULL, `targetApi` INTEGER NOT NULL, `nativeLibs` TEXT NOT NULL, `services` TEXT NOT NULL, `activities` TEXT NOT NULL, `receivers` TEXT NOT NULL, `providers` TEXT NOT NULL, `permissions` TEXT NOT NULL, `metadata` TEXT NOT NULL, `packageSize` INTEGER NOT NULL, `compileSdk` INTEGER NOT NULL, `minSdk` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `timestamp_table` (`timestamp` INTEGER NOT NULL, `topApps` TEXT, `systemProps` TEXT, PRIMARY KEY(`timestamp`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `track_table` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `diff_table` (`packageName` TEXT NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `diffContent` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 with INSERT OR REPLACE keeps a single identity row; running this again
        // replaces the hash instead of adding a duplicate.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '031df5ce1813430e79fc755f8ad8ccb7')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the five app tables are dropped; room_master_table and its identity row are kept.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `item_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `snapshot_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `timestamp_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `track_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `diff_table`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // The invalidation tracker sets up its log table on the opened connection.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Trigger names are collected first and the statement is closed before any DROP runs, so
        // no drop executes while the query is still being stepped.
        List triggerNames = CollectionsKt.createListBuilder();
        SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(statement, th);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        // Drop leftover FTS content-sync triggers before migrating
        ListIterator listIterator = CollectionsKt.build(triggerNames).listIterator(0);
        while (true) {
            if (!listIterator.hasNext()) {
                return;
            }
            String str = (String) listIterator.next();
            // Only triggers whose names start with this prefix are dropped; every other trigger is
            // left as it is.
            if (str.startsWith("room_fts_content_sync_")) {
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Tables are checked in a fixed order, and the first mismatch returns a failure. Success
        // is returned only after all five tables match.
        Map linkedHashMap = new LinkedHashMap();
        // Column arguments are the name, declared type, not-null flag, primary-key position (1 for
        // the first key column, 0 for a non-key column), default value and a final origin flag.
        linkedHashMap.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        linkedHashMap.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        linkedHashMap.put("versionName", new TableInfo.Column("versionName", "TEXT", true, 0, null, 1));
        linkedHashMap.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("installedTime", new TableInfo.Column("installedTime", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("abi", new TableInfo.Column("abi", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("features", new TableInfo.Column("features", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("targetApi", new TableInfo.Column("targetApi", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("variant", new TableInfo.Column("variant", "INTEGER", true, 0, null, 1));
        // The two empty sets are the expected foreign keys and indices for this table.
        TableInfo tableInfo = new TableInfo("item_table", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        // Reads the table as it currently exists on this connection, for comparison with the
        // expected description.
        TableInfo existing = TableInfo.read(connection, "item_table");
        if (!tableInfo.equals(existing)) {
            // The failure message names the table and its entity class, then prints the expected
            // and found descriptions on separate lines.
            return new RoomOpenDelegate.ValidationResult(false, "item_table(com.ixrara.libchecker.database.entity.LCItem).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        // id is expected to be nullable with primary-key position 1, which matches its CREATE
        // statement: INTEGER PRIMARY KEY AUTOINCREMENT with no NOT NULL.
        linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        linkedHashMap2.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("versionName", new TableInfo.Column("versionName", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("installedTime", new TableInfo.Column("installedTime", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("abi", new TableInfo.Column("abi", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("targetApi", new TableInfo.Column("targetApi", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("nativeLibs", new TableInfo.Column("nativeLibs", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("services", new TableInfo.Column("services", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("activities", new TableInfo.Column("activities", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("receivers", new TableInfo.Column("receivers", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("providers", new TableInfo.Column("providers", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("packageSize", new TableInfo.Column("packageSize", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("compileSdk", new TableInfo.Column("compileSdk", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("minSdk", new TableInfo.Column("minSdk", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo2 = new TableInfo("snapshot_table", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo existing2 = TableInfo.read(connection, "snapshot_table");
        if (!tableInfo2.equals(existing2)) {
            return new RoomOpenDelegate.ValidationResult(false, "snapshot_table(com.ixrara.libchecker.database.entity.SnapshotItem).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existing2);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
        // Apart from the snapshot id, topApps and systemProps are the only nullable columns,
        // matching the missing NOT NULL on them in the CREATE statement.
        linkedHashMap3.put("topApps", new TableInfo.Column("topApps", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("systemProps", new TableInfo.Column("systemProps", "TEXT", false, 0, null, 1));
        TableInfo tableInfo3 = new TableInfo("timestamp_table", linkedHashMap3, new LinkedHashSet(), new LinkedHashSet());
        TableInfo existing3 = TableInfo.read(connection, "timestamp_table");
        if (!tableInfo3.equals(existing3)) {
            return new RoomOpenDelegate.ValidationResult(false, "timestamp_table(com.ixrara.libchecker.database.entity.TimeStampItem).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existing3);
        }
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        TableInfo tableInfo4 = new TableInfo("track_table", linkedHashMap4, new LinkedHashSet(), new LinkedHashSet());
        TableInfo existing4 = TableInfo.read(connection, "track_table");
        if (!tableInfo4.equals(existing4)) {
            return new RoomOpenDelegate.ValidationResult(false, "track_table(com.ixrara.libchecker.database.entity.TrackItem).\n Expected:\n" + tableInfo4 + "\n Found:\n" + existing4);
        }
        Map linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        linkedHashMap5.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("diffContent", new TableInfo.Column("diffContent", "TEXT", true, 0, null, 1));
        TableInfo tableInfo5 = new TableInfo("diff_table", linkedHashMap5, new LinkedHashSet(), new LinkedHashSet());
        TableInfo existing5 = TableInfo.read(connection, "diff_table");
        // The last check is inverted: a match here means all five tables passed, so validation
        // succeeds with no message.
        if (tableInfo5.equals(existing5)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "diff_table(com.ixrara.libchecker.database.entity.SnapshotDiffStoringItem).\n Expected:\n" + tableInfo5 + "\n Found:\n" + existing5);
    }
}
