package unnamed;

/**
 * A primary key entry of a keyset.
 */
public final class PrimaryKeyEntry {
}
