package unnamed;

/**
 * Holder of unrelated static helpers: SQL.
 */
public final class SqlUtils {
    private SqlUtils() {
    }

    public static void execSQL(DatabaseConnection connection, String sql) {
        connection.execSQL(sql);
    }
}
