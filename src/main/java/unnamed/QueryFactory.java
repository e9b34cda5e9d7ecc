package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

public final class QueryFactory implements ValueHolder {
    public final int kind;
    public final SQLiteDriver db;
    public final String sql;

    public QueryFactory(SQLiteDriver resourceHelper, String sql, int kind) {
        this.kind = kind;
        this.db = resourceHelper;
        this.sql = sql;
    }

    @Override
    public final Object getValue2() {
        int kind = this.kind;
        SQLiteDriver resourceHelper = this.db;
        String name = this.sql;
        switch (kind) {
            case 0:
                SQLiteConnection openDatabase = resourceHelper.open(name);
                SQLite.execSQL(openDatabase, "PRAGMA query_only = 1");
                return openDatabase;
            default:
                return resourceHelper.open(name);
        }
    }
}
