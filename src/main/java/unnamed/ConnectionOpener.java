package unnamed;

/**
 * Opens a database connection by file name (":memory:" for an in-memory database).
 */
public interface ConnectionOpener {
    DatabaseConnection open(String name);

    /** Whether the connections it opens come from a pool of its own; none here do. */
    default boolean hasConnectionPool() {
        return false;
    }
}
