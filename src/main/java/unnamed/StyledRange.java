package unnamed;

/**
 * A styled range of an annotated string.
 */
public final class StyledRange {
}
