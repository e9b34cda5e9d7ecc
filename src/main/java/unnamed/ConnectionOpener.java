package unnamed;

/**
 * Opens a database connection by file name (":memory:" for an in-memory database).
 */
public interface ConnectionOpener {
    DatabaseConnection open(String name);
}
