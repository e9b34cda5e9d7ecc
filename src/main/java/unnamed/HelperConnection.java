package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A connection over a database its open helper opened.
 */
public final class HelperConnection implements DatabaseConnection {
    public final SupportSQLiteDatabase db;

    public HelperConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
