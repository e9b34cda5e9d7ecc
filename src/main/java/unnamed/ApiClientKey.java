package unnamed;

/**
 * The key the clients of a Play services API are kept under.
 */
public final class ApiClientKey {
}
