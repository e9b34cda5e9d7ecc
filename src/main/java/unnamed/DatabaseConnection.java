package unnamed;

/**
 * An open connection to a database.
 */
public interface DatabaseConnection {
}
