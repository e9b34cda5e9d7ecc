package unnamed;

/**
 * Told when a back stack changes.
 */
public interface BackStackListener {
}
