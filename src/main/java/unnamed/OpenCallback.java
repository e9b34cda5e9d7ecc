package unnamed;

/**
 * Told each time a database connection is opened, once the database is set up.
 */
public interface OpenCallback {
    void onOpen(DatabaseConnection connection);
}
