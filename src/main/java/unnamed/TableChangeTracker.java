package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tables of a database watched through Room's modification log (its triggers mark a table's
 * row when the table changes): a refresh reads the marked table ids, clears the marks and hands the
 * ids to onInvalidated.
 */
public final class TableChangeTracker extends TableTracker {
    public final RoomDatabase database;
    public final Map shadowTablesMap;
    public final Map viewTablesMap;
    public final String[] tableNames;
    public final boolean useTempTable;
    public final Function1 onInvalidated;
    /** Asked before each refresh whether the database may be read now. */
    public Function0 refreshCallback;
    /** Set while a refresh is pending or running. */
    public final AtomicBoolean refreshStarted = new AtomicBoolean(false);

    public TableChangeTracker(RoomDatabase database, Map shadowTablesMap, Map viewTablesMap, String[] tableNames, boolean useTempTable, Function1 onInvalidated) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTablesMap = viewTablesMap;
        this.tableNames = tableNames;
        this.useTempTable = useTempTable;
        this.onInvalidated = onInvalidated;
    }

    /** Reports the tables changed since the last refresh, if any; the pending flag is cleared after. */
    public final void refresh() {
        try {
            if (refreshCallback != null && !((Boolean) refreshCallback.invoke())) {
                return;
            }
            Set<Integer> invalidated = DBUtil.performBlocking(database, false, true, connection -> {
                Set<Integer> ids = new LinkedHashSet<>();
                try (SQLiteStatement statement = connection.prepare("SELECT * FROM room_table_modification_log WHERE invalidated = 1")) {
                    while (statement.step()) {
                        ids.add(statement.getInt(0));
                    }
                }
                if (!ids.isEmpty()) {
                    SQLite.execSQL(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
                }
                return ids;
            });
            if (!invalidated.isEmpty()) {
                onInvalidated.invoke(invalidated);
            }
        } finally {
            refreshStarted.set(false);
        }
    }
}
