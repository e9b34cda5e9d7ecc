/*
 * Query body, run on an SQLite connection, that loads one snapshot row by timestamp and package
 * name. Invoking it prepares the statement, binds both values, resolves every column index by
 * name, maps the first result row into a SnapshotItem, and closes the statement whatever happens.
 * It returns null when no row matches.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class SnapshotQuery implements Function1 {
    public final long timeStamp;
    public final String packageName;

    public SnapshotQuery(long j, String str) {
        this.timeStamp = j;
        this.packageName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.timeStamp;
        String str = this.packageName;
        // With LIKE, a % or _ in the bound package name acts as a wildcard, so several rows may
        // match; ordering by packageName makes the alphabetically first row the result.
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * from snapshot_table WHERE timeStamp LIKE ? AND packageName LIKE ? ORDER BY packageName ASC");
        try {
            // Parameters are 1-based: 1 binds the timestamp and 2 binds the package name.
            prepare.bindLong(1, j);
            prepare.bindText(2, str);
            // Indices are looked up by name, so the column order in the table does not matter
            // here.
            int columnIndex = CursorUtils.getColumnIndex(prepare, "id");
            int columnIndex2 = CursorUtils.getColumnIndex(prepare, "packageName");
            int columnIndex3 = CursorUtils.getColumnIndex(prepare, "timeStamp");
            int columnIndex4 = CursorUtils.getColumnIndex(prepare, "label");
            int columnIndex5 = CursorUtils.getColumnIndex(prepare, "versionName");
            int columnIndex6 = CursorUtils.getColumnIndex(prepare, "versionCode");
            int columnIndex7 = CursorUtils.getColumnIndex(prepare, "installedTime");
            int columnIndex8 = CursorUtils.getColumnIndex(prepare, "lastUpdatedTime");
            int columnIndex9 = CursorUtils.getColumnIndex(prepare, "isSystem");
            int columnIndex10 = CursorUtils.getColumnIndex(prepare, "abi");
            int columnIndex11 = CursorUtils.getColumnIndex(prepare, "targetApi");
            int columnIndex12 = CursorUtils.getColumnIndex(prepare, "nativeLibs");
            int columnIndex13 = CursorUtils.getColumnIndex(prepare, "services");
            int columnIndex14 = CursorUtils.getColumnIndex(prepare, "activities");
            SnapshotItem snapshotItem = null;
            int columnIndex15 = CursorUtils.getColumnIndex(prepare, "receivers");
            int columnIndex16 = CursorUtils.getColumnIndex(prepare, "providers");
            int columnIndex17 = CursorUtils.getColumnIndex(prepare, "permissions");
            int columnIndex18 = CursorUtils.getColumnIndex(prepare, "metadata");
            int columnIndex19 = CursorUtils.getColumnIndex(prepare, "packageSize");
            int columnIndex20 = CursorUtils.getColumnIndex(prepare, "compileSdk");
            int columnIndex21 = CursorUtils.getColumnIndex(prepare, "minSdk");
            // Only one step is taken, so at most one row is read.
            if (prepare.step()) {
                // id is the only column checked for NULL, and it becomes a nullable Integer.
                Integer valueOf = prepare.isNull(columnIndex) ? null : Integer.valueOf((int) prepare.getLong(columnIndex));
                String string = prepare.getText(columnIndex2);
                long j2 = prepare.getLong(columnIndex3);
                String string2 = prepare.getText(columnIndex4);
                String string3 = prepare.getText(columnIndex5);
                long j3 = prepare.getLong(columnIndex6);
                long j4 = prepare.getLong(columnIndex7);
                long j5 = prepare.getLong(columnIndex8);
                // Any nonzero stored value counts as true.
                boolean z = ((int) prepare.getLong(columnIndex9)) != 0;
                // The value is narrowed through int to short, so values outside the short range
                // wrap: 70000 becomes 4464.
                short j6 = (short) ((int) prepare.getLong(columnIndex10));
                short j7 = (short) ((int) prepare.getLong(columnIndex11));
                String string4 = prepare.getText(columnIndex12);
                String string5 = prepare.getText(columnIndex13);
                String string6 = prepare.getText(columnIndex14);
                String string7 = prepare.getText(columnIndex15);
                String string8 = prepare.getText(columnIndex16);
                String string9 = prepare.getText(columnIndex17);
                String string10 = prepare.getText(columnIndex18);
                long j8 = prepare.getLong(columnIndex19);
                short j9 = (short) ((int) prepare.getLong(columnIndex20));
                short j10 = (short) ((int) prepare.getLong(columnIndex21));
                snapshotItem = new SnapshotItem(valueOf, string, j2, string2, string3, j3, j4, j5, z, j6, j7, string4, string5, string6, string7, string8, string9, string10, j8, j9, j10);
            }
            // Stays null when step found no row.
            return snapshotItem;
        } finally {
            // Closing in finally releases the statement even when binding or reading throws.
            prepare.close();
        }
    }
}
