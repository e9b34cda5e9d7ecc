/*
 * Wraps one SQLiteDatabase of pending transport events. inTransaction runs a caller's work
 * atomically. recordDrop keeps a running count of dropped events per log source and reason.
 * findContextId maps a destination to its transport_contexts row. The lookup is static and takes
 * the database as an argument, so it can run inside an inTransaction function.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.function.Function;

import javax.inject.Provider;

/**
 * The transport store's database of events waiting to be sent (tables transport_contexts, events,
 * event_payloads, event_metadata, log_event_dropped, global_log_event_state).
 */
public final class LocalEventStore {
    public static final PayloadEncoding EMPTY_ENCODING = new PayloadEncoding("proto");

    public final SQLiteDatabase database;
    public final StoreConfig config;
    public final EventClock clock;
    public final Provider<String> appIdProvider;

    public LocalEventStore(SQLiteDatabase database, StoreConfig config, EventClock clock, Provider<String> appIdProvider) {
        this.database = database;
        this.config = config;
        this.clock = clock;
        this.appIdProvider = appIdProvider;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the function in one transaction, which is kept only if it returns. */
    public Object inTransaction(Function function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            // Reached only when apply returns; an exception skips this, and endTransaction then
            // rolls the work back.
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Counts dropped events of a log source under a reason. */
    public void recordDrop(long count, EventDropReason reason, String logSource) {
        // The reason is stored as its ordinal, so reordering EventDropReason's constants changes
        // what stored rows mean.
        String[] args = {logSource, Integer.toString(reason.ordinal())};
        try (Cursor cursor = database.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)) {
            if (cursor.getCount() > 0) {
                // An existing row grows by count, so dropping 3 and then 2 events under one reason
                // leaves 5.
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[] {count, args[0], args[1]});
                return;
            }
        }
        // Runs only after the cursor is closed and only when no row matched.
        database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[] {logSource, reason.ordinal(), count});
    }

    /** The row id of a destination's context, or null when it has none yet. */
    public static Long findContextId(SQLiteDatabase db, TransportDestination destination) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(destination.backendName);
        args.add(String.valueOf(PriorityCodes.toValue(destination.priority)));
        if (destination.extras != null) {
            selection.append(" and extras = ?");
            // Extras match by their Base64 text with default flags, so stored values must be
            // encoded the same way.
            args.add(Base64.encodeToString(destination.extras, 0));
        } else {
            // A null extras needs is null, since = ? never matches a SQL NULL.
            selection.append(" and extras is null");
        }
        try (Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null)) {
            // Only the first matching row's id is returned.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }
}
