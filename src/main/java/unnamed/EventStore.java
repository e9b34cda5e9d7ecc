/*
 * Reads the transport store's SQLite database for the uploader. loadEvents joins events with their
 * transport contexts and rebuilds each row as a StoredEvent, and toIdList formats ids as a
 * parenthesised, comma-separated list. recordDropped counts lost events through a LocalEventStore
 * over the same database.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The transport store as the uploader reads it: loads the events waiting for a destination and
 * counts the ones it drops.
 */
public final class EventStore {
    public final SQLiteDatabase database;
    public final EventStoreConfig config;

    public EventStore(SQLiteDatabase database, EventStoreConfig config) {
        this.database = database;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** "(1,2,3)" of the ids. */
    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            Object id = it.next();
            // A StoredEvent contributes its id field, and any other object is appended through its
            // string form. Ids 1, 2, 3 give (1,2,3); an empty iterable gives ().
            list.append(id instanceof StoredEvent ? ((StoredEvent) id).id : id);
            // The comma goes only between items, so none follows the last one.
            if (it.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }

    /** Up to limit events waiting for the destination, oldest first. */
    public ArrayList<StoredEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        // The priority is matched as the number PriorityCodes.toValue gives for it.
        String[] args = {context.backendName, String.valueOf(PriorityCodes.toValue(context.priority))};
        // Ordering by timestamp_ms returns the oldest first, so with limit 2 and events at 5, 3
        // and 9 ms, the ones at 3 and 5 come back. try-with-resources closes the cursor even when
        // a row fails to read.
        try (Cursor cursor = db.rawQuery("SELECT e._id, e.transport_name, e.timestamp_ms, e.uptime_ms, e.payload_encoding, e.payload"
                + " FROM events e JOIN transport_contexts c ON e.context_id = c._id"
                + " WHERE c.backend_name = ? AND c.priority = ? ORDER BY e.timestamp_ms LIMIT " + limit, args)) {
            while (cursor.moveToNext()) {
                EventBuilder builder = new EventBuilder();
                builder.transportName = cursor.getString(1);
                builder.eventMillis = cursor.getLong(2);
                builder.uptimeMillis = cursor.getLong(3);
                String encoding = cursor.getString(4);
                // A null payload_encoding column falls back to LocalEventStore.EMPTY_ENCODING.
                builder.payload = new PayloadData(encoding == null ? LocalEventStore.EMPTY_ENCODING : new PayloadEncoding(encoding), cursor.getBlob(5));
                // Column 0, the row's _id, is kept together with the query's context and the
                // rebuilt record.
                events.add(new StoredEvent(cursor.getLong(0), context, builder.build()));
            }
        }
        return events;
    }

    /** Counts dropped events of a log source under a reason. */
    public void recordDropped(int count, EventDropReason reason, String logSource) {
        // Each call builds a fresh LocalEventStore with the default config, the system wall clock
        // and a fixed string supplier to do the counting, so nothing is kept between calls.
        new LocalEventStore(database, StoreConfig.DEFAULT, System::currentTimeMillis, () -> "").recordDrop(count, reason, logSource);
    }
}
