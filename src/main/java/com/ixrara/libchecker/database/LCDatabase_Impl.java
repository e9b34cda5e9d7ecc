package com.ixrara.libchecker.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;

import unnamed.LCDatabaseOpenDelegate;
import unnamed.SnapshotDaoImpl;

/**
 * The implementation Room generates for LCDatabase, written by hand against the Room 2.7 runtime:
 * LazyValueFactory finds it by name and Room opens it through LCDatabaseOpenDelegate.
 */
public final class LCDatabase_Impl extends LCDatabase {
    private volatile SnapshotDaoImpl dao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new LCDatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "item_table", "snapshot_table", "timestamp_table", "track_table", "diff_table");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "item_table", "snapshot_table", "timestamp_table", "track_table", "diff_table");
    }

    @Override
    public SnapshotDaoImpl dao() {
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new SnapshotDaoImpl(this);
            }
            return this.dao;
        }
    }

    /** The open delegate's onOpen: the invalidation tracker sets up on the opened connection. */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
