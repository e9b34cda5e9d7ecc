package unnamed;

/**
 * Annotations of a keyset.
 */
public final class KeyAnnotations {
}
