package unnamed;

/**
 * Told when a physics animation ends.
 */
public interface EndListener {
}
