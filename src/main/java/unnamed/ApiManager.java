package unnamed;

/**
 * Runs the API requests of the service clients.
 */
public class ApiManager {
}
