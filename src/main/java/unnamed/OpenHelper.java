package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * A database's open helper as a driver uses it: its name (null for in-memory) and the writable
 * database.
 */
public final class OpenHelper {
    public final SupportSQLiteOpenHelper helper;
    public final String databaseName;

    public OpenHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
        this.databaseName = helper.getDatabaseName();
    }

    public SupportSQLiteDatabase openDatabase() {
        return helper.getWritableDatabase();
    }
}
