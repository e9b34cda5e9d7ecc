package unnamed;

/**
 * Where a session repository reads its data from.
 */
public interface DataSource {
}
