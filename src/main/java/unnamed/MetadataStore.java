package unnamed;

/**
 * Where a crash report's user metadata is kept.
 */
public final class MetadataStore {
}
