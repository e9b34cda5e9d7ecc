package unnamed;

/**
 * Key of a composition local: a value that a composition provides to everything below it. Keys are
 * compared by identity.
 */
public final class LocalKey {
}
