package unnamed;

/**
 * Writes the slot table of a composition.
 */
public interface ResultScope {
}
