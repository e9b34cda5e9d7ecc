/*
 * Runs one database action, chosen by an integer kind, against the object passed to invoke, with
 * the stored timestamp as its only parameter. The object's type depends on the kind: a pending
 * request to complete, a writer, or an SQLite connection. On a connection a statement is prepared,
 * bound, stepped and closed in a finally block. Snapshot queries return a list of SnapshotItem
 * rows sorted by package name. The timestamp query returns one TimeStampItem or null. Deletes and
 * completions return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * As a Function1 an instance is a reusable callback; the caller picks the argument, and an
 * argument that does not fit the kind fails at the cast with ClassCastException.
 */
public final class DatabaseTask implements Function1 {
    /**
     * Fixed at construction, so an instance always takes the same branch of invoke.
     */
    public final int kind;
    /**
     * Bound to each query placeholder and passed to the writer and converter; it is 0 when the
     * one-argument constructor is used.
     */
    public final long timestamp;

    public DatabaseTask(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    /** A kind that needs no timestamp. */
    public DatabaseTask(int kind) {
        this(kind, 0L);
    }

    @Override
    public final Object invoke(Object obj) {
        TimeStampItem timestampRecord;
        // Kinds 0 to 4 and 11 each do something different. Any other value runs the same snapshot
        // query as kind 2.
        switch (this.kind) {
            case 0:
                // Kind 0 completes a waiting coroutine: the converter's result for the timestamp,
                // or any Throwable it throws wrapped as a failure result, goes to resumeWith, so
                // the waiter gets either a value or the exception. If the converter or the
                // continuation is null nothing is resumed, but Unit is still returned.
                final DatabaseRequest databaseRequest = (DatabaseRequest)obj;
                final Function1 converter = databaseRequest.converter;
                if (converter != null) {
                    final Continuation continuation = databaseRequest.continuation;
                    if (continuation != null) {
                        Object invoke;
                        try {
                            // The long timestamp is boxed to a Long for the generic call.
                            invoke = converter.invoke(this.timestamp);
                        }
                        catch (Throwable t) {
                            invoke = ResultKt.createFailure(t);
                        }
                        continuation.resumeWith(invoke);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((DatabaseWriter)obj).write(WriteMode.DEFAULT, this.timestamp);
                return null;
            case 2: {
                final SQLiteConnection sqliteDatabase = (SQLiteConnection)obj;
                // SQLite's LIKE with a bound integer and no wildcard characters compares the text
                // forms, so a timestamp of 12345 matches rows whose timeStamp reads as 12345. No
                // matching row gives an empty list, not null.
                final String s = "SELECT * from snapshot_table WHERE timeStamp LIKE ? ORDER BY packageName ASC";
                final SQLiteStatement prepare = sqliteDatabase.prepare(s);
                try {
                    prepare.bindLong(1, this.timestamp);
                    // Column positions are looked up by name once, before stepping, so each row is
                    // read with plain indexes.
                    final int columnIndex = CursorUtils.getColumnIndex(prepare, "id");
                    final int columnIndex2 = CursorUtils.getColumnIndex(prepare, "packageName");
                    final int columnIndex3 = CursorUtils.getColumnIndex(prepare, "timeStamp");
                    final int columnIndex4 = CursorUtils.getColumnIndex(prepare, "label");
                    final int columnIndex5 = CursorUtils.getColumnIndex(prepare, "versionName");
                    final int columnIndex6 = CursorUtils.getColumnIndex(prepare, "versionCode");
                    final int columnIndex7 = CursorUtils.getColumnIndex(prepare, "installedTime");
                    final int columnIndex8 = CursorUtils.getColumnIndex(prepare, "lastUpdatedTime");
                    final int columnIndex9 = CursorUtils.getColumnIndex(prepare, "isSystem");
                    final int columnIndex10 = CursorUtils.getColumnIndex(prepare, "abi");
                    final int columnIndex11 = CursorUtils.getColumnIndex(prepare, "targetApi");
                    final int columnIndex12 = CursorUtils.getColumnIndex(prepare, "nativeLibs");
                    final int columnIndex13 = CursorUtils.getColumnIndex(prepare, "services");
                    final int columnIndex14 = CursorUtils.getColumnIndex(prepare, "activities");
                    final int columnIndex15 = CursorUtils.getColumnIndex(prepare, "receivers");
                    final int columnIndex16 = CursorUtils.getColumnIndex(prepare, "providers");
                    final int columnIndex17 = CursorUtils.getColumnIndex(prepare, "permissions");
                    final int columnIndex18 = CursorUtils.getColumnIndex(prepare, "metadata");
                    final int columnIndex19 = CursorUtils.getColumnIndex(prepare, "packageSize");
                    final int columnIndex20 = CursorUtils.getColumnIndex(prepare, "compileSdk");
                    final int columnIndex21 = CursorUtils.getColumnIndex(prepare, "minSdk");
                    final ArrayList list = new ArrayList();
                    while (prepare.step()) {
                        Integer value;
                        // Only id is null-checked: SQL NULL becomes a null Integer, and any other
                        // value has its long narrowed to int.
                        if (prepare.isNull(columnIndex)) {
                            value = null;
                        }
                        else {
                            value = (int)prepare.getLong(columnIndex);
                        }
                        // isSystem maps any nonzero value to true. abi, targetApi, compileSdk and
                        // minSdk are narrowed to short, so a stored 40000 comes back as -25536.
                        // The argument order has to match the SnapshotItem constructor.
                        list.add(new SnapshotItem(value, prepare.getText(columnIndex2), prepare.getLong(columnIndex3), prepare.getText(columnIndex4), prepare.getText(columnIndex5), prepare.getLong(columnIndex6), prepare.getLong(columnIndex7), prepare.getLong(columnIndex8), (int)prepare.getLong(columnIndex9) != 0, (short)prepare.getLong(columnIndex10), (short)prepare.getLong(columnIndex11), prepare.getText(columnIndex12), prepare.getText(columnIndex13), prepare.getText(columnIndex14), prepare.getText(columnIndex15), prepare.getText(columnIndex16), prepare.getText(columnIndex17), prepare.getText(columnIndex18), prepare.getLong(columnIndex19), (short)prepare.getLong(columnIndex20), (short)prepare.getLong(columnIndex21)));
                    }
                    return list;
                }
                finally {
                    // Runs after the list is returned or after any exception, so the statement is
                    // closed on both paths.
                    prepare.close();
                }
            }
            case 3: {
                final SQLiteConnection sqliteDatabase2 = (SQLiteConnection)obj;
                // Kind 3 reads at most one timestamp_table row, because step is called only once
                // and any further matches are ignored.
                final String s2 = "SELECT * from timestamp_table WHERE timeStamp LIKE ?";
                final SQLiteStatement prepare2 = sqliteDatabase2.prepare(s2);
                try {
                    prepare2.bindLong(1, this.timestamp);
                    final int columnIndex22 = CursorUtils.getColumnIndex(prepare2, "timestamp");
                    final int columnIndex23 = CursorUtils.getColumnIndex(prepare2, "topApps");
                    final int columnIndex24 = CursorUtils.getColumnIndex(prepare2, "systemProps");
                    // With no matching row the result is null rather than an empty item.
                    if (prepare2.step()) {
                        // timestamp is read without a null check, while topApps and systemProps
                        // keep SQL NULL as a Java null.
                        final long long1 = prepare2.getLong(columnIndex22);
                        String string;
                        if (prepare2.isNull(columnIndex23)) {
                            string = null;
                        }
                        else {
                            string = prepare2.getText(columnIndex23);
                        }
                        String string2;
                        if (prepare2.isNull(columnIndex24)) {
                            string2 = null;
                        }
                        else {
                            string2 = prepare2.getText(columnIndex24);
                        }
                        timestampRecord = new TimeStampItem(long1, string, string2);
                    }
                    else {
                        timestampRecord = null;
                    }
                    return timestampRecord;
                }
                finally {
                    prepare2.close();
                }
            }
            case 4: {
                final SQLiteConnection sqliteDatabase3 = (SQLiteConnection)obj;
                // Kind 4 deletes every timestamp_table row whose timestamp matches. One step runs
                // the DELETE, and zero matching rows is not an error.
                final String s3 = "DELETE from timestamp_table WHERE timestamp LIKE ?";
                final SQLiteStatement prepare3 = sqliteDatabase3.prepare(s3);
                try {
                    prepare3.bindLong(1, this.timestamp);
                    prepare3.step();
                    return Unit.INSTANCE;
                }
                finally {
                    prepare3.close();
                }
            }
            // After a restore: a snapshot restored twice has its rows twice; the newest row of
            // each app in each snapshot stays.
            case 11: {
                // MAX(id) picks one survivor per (packageName, timeStamp) group. If one app has
                // ids 5 and 9 in the same snapshot, row 5 is deleted and row 9 is kept. No
                // parameter is bound, so the stored timestamp plays no part here.
                final SQLiteStatement statement = ((SQLiteConnection)obj).prepare("DELETE FROM snapshot_table WHERE id NOT IN (SELECT MAX(id) FROM snapshot_table GROUP BY packageName, timeStamp)");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            default: {
                final SQLiteConnection sqliteDatabase4 = (SQLiteConnection)obj;
                // This branch repeats the case 2 mapping field for field, so a column added to
                // snapshot_table has to be handled in both places.
                final String s4 = "SELECT * from snapshot_table WHERE timeStamp LIKE ? ORDER BY packageName ASC";
                final SQLiteStatement prepare4 = sqliteDatabase4.prepare(s4);
                try {
                    prepare4.bindLong(1, this.timestamp);
                    final int columnIndex25 = CursorUtils.getColumnIndex(prepare4, "id");
                    final int columnIndex26 = CursorUtils.getColumnIndex(prepare4, "packageName");
                    final int columnIndex27 = CursorUtils.getColumnIndex(prepare4, "timeStamp");
                    final int columnIndex28 = CursorUtils.getColumnIndex(prepare4, "label");
                    final int columnIndex29 = CursorUtils.getColumnIndex(prepare4, "versionName");
                    final int columnIndex30 = CursorUtils.getColumnIndex(prepare4, "versionCode");
                    final int columnIndex31 = CursorUtils.getColumnIndex(prepare4, "installedTime");
                    final int columnIndex32 = CursorUtils.getColumnIndex(prepare4, "lastUpdatedTime");
                    final int columnIndex33 = CursorUtils.getColumnIndex(prepare4, "isSystem");
                    final int columnIndex34 = CursorUtils.getColumnIndex(prepare4, "abi");
                    final int columnIndex35 = CursorUtils.getColumnIndex(prepare4, "targetApi");
                    final int columnIndex36 = CursorUtils.getColumnIndex(prepare4, "nativeLibs");
                    final int columnIndex37 = CursorUtils.getColumnIndex(prepare4, "services");
                    final int columnIndex38 = CursorUtils.getColumnIndex(prepare4, "activities");
                    final int columnIndex39 = CursorUtils.getColumnIndex(prepare4, "receivers");
                    final int columnIndex40 = CursorUtils.getColumnIndex(prepare4, "providers");
                    final int columnIndex41 = CursorUtils.getColumnIndex(prepare4, "permissions");
                    final int columnIndex42 = CursorUtils.getColumnIndex(prepare4, "metadata");
                    final int columnIndex43 = CursorUtils.getColumnIndex(prepare4, "packageSize");
                    final int columnIndex44 = CursorUtils.getColumnIndex(prepare4, "compileSdk");
                    final int columnIndex45 = CursorUtils.getColumnIndex(prepare4, "minSdk");
                    final ArrayList list2 = new ArrayList();
                    while (prepare4.step()) {
                        Integer value2;
                        if (prepare4.isNull(columnIndex25)) {
                            value2 = null;
                        }
                        else {
                            value2 = (int)prepare4.getLong(columnIndex25);
                        }
                        list2.add(new SnapshotItem(value2, prepare4.getText(columnIndex26), prepare4.getLong(columnIndex27), prepare4.getText(columnIndex28), prepare4.getText(columnIndex29), prepare4.getLong(columnIndex30), prepare4.getLong(columnIndex31), prepare4.getLong(columnIndex32), (int)prepare4.getLong(columnIndex33) != 0, (short)prepare4.getLong(columnIndex34), (short)prepare4.getLong(columnIndex35), prepare4.getText(columnIndex36), prepare4.getText(columnIndex37), prepare4.getText(columnIndex38), prepare4.getText(columnIndex39), prepare4.getText(columnIndex40), prepare4.getText(columnIndex41), prepare4.getText(columnIndex42), prepare4.getLong(columnIndex43), (short)prepare4.getLong(columnIndex44), (short)prepare4.getLong(columnIndex45)));
                    }
                    return list2;
                }
                finally {
                    prepare4.close();
                }
            }
        }
    }
}
