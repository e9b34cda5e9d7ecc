package com.ixrara.libchecker.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.LCDatabaseOpenDelegate;
import unnamed.LazyValueFactory;
import unnamed.SnapshotDaoImpl;

/**
 * The app's Room database "lc_database" (schema 22): the app list, snapshots, their time nodes,
 * tracked apps and stored diffs. Room's generated LCDatabase_Impl implements it.
 */
public abstract class LCDatabase extends RoomDatabase {
    /** The app's one database, built on first use (LazyValueFactory case 3). */
    public static final Lazy instance = LazyKt.lazy(new LazyValueFactory(3));
    public static final Migration MIGRATION_STEP_1 = new Step(2, 3);
    public static final Migration MIGRATION_STEP_2 = new Step(3, 4);
    public static final Migration MIGRATION_STEP_3 = new Step(4, 5);
    public static final Migration MIGRATION_STEP_4 = new Step(5, 6);
    public static final Migration MIGRATION_STEP_5 = new Step(6, 7);
    public static final Migration MIGRATION_STEP_6 = new Step(7, 8);
    public static final Migration MIGRATION_STEP_7 = new Step(8, 9);
    public static final Migration MIGRATION_STEP_8 = new Step(9, 10);
    public static final Migration MIGRATION_STEP_9 = new Step(10, 11);
    public static final Migration MIGRATION_STEP_10 = new Step(11, 12);
    public static final Migration MIGRATION_STEP_11 = new Step(12, 13);
    public static final Migration MIGRATION_STEP_12 = new Step(13, 14);
    public static final Migration MIGRATION_STEP_13 = new Step(14, 15);
    public static final Migration MIGRATION_STEP_14 = new Step(15, 16);
    public static final Migration MIGRATION_STEP_15 = new Step(16, 17);
    public static final Migration MIGRATION_STEP_16 = new Step(17, 18);
    public static final Migration MIGRATION_STEP_17 = new Step(18, 19);
    public static final Migration MIGRATION_STEP_18 = new Step(19, 20);
    public static final Migration MIGRATION_STEP_19 = new Step(20, 21);
    public static final Migration MIGRATION_STEP_20 = new Step(21, 22);

    public abstract SnapshotDaoImpl dao();

    /**
     * One version step of an older database. The older schemas are not part of this code, so a
     * step can only add the tables of schema 22 that the file still lacks; its rows stay. Room
     * checks the result against schema 22 after the last step.
     */
    private static final class Step extends Migration {
        Step(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(SQLiteConnection connection) {
            new LCDatabaseOpenDelegate(null).createAllTables(connection);
        }
    }
}
