package unnamed;

/**
 * The scope progress updates are received in.
 */
public final class UpdateScope {
}
