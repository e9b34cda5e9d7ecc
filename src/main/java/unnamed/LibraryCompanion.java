package unnamed;

/**
 * Library's companion.
 */
public final class LibraryCompanion {
}
