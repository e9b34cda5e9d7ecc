package unnamed;

/**
 * Builds the clients of a Play services API.
 */
public abstract class ApiClientBuilder {
}
