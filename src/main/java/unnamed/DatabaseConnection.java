package unnamed;

/**
 * An open connection to a database.
 */
public interface DatabaseConnection {
    /** Runs one SQL statement that gives no rows. */
    void execSQL(String sql);
}
