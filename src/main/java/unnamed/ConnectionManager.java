package unnamed;

/**
 * Opens a database's connections: the first open sets the database up (configureDatabase), later
 * ones only apply the connection settings.
 */
public final class ConnectionManager {
    public final Object configuration;
    public final Object openCallback;
    public boolean isConfigured;
    public boolean isInitializing;

    public ConnectionManager(DatabaseConfiguration configuration, OpenCallback openCallback) {
        this.configuration = configuration;
        this.openCallback = openCallback;
    }

    /** Settings each connection needs: wait for a lock held by another connection. */
    public static void applyConnectionSettings(DatabaseConnection connection) {
        connection.execSQL("PRAGMA busy_timeout = 3000");
    }

    /**
     * Sets the database up on its first connection: the connection settings, the journal mode and
     * the sync mode it goes with; then the open callback runs.
     */
    public static void configureDatabase(ConnectionManager manager, DatabaseConnection connection) {
        applyConnectionSettings(connection);
        if (((DatabaseConfiguration) manager.configuration).journalMode == 3) {
            connection.execSQL("PRAGMA journal_mode = WAL");
            connection.execSQL("PRAGMA synchronous = NORMAL");
        } else {
            connection.execSQL("PRAGMA journal_mode = TRUNCATE");
            connection.execSQL("PRAGMA synchronous = FULL");
        }
        manager.isConfigured = true;
        ((OpenCallback) manager.openCallback).onOpen(connection);
    }
}
