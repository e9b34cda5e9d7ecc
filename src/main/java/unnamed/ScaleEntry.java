package unnamed;

/**
 * One entry of an animated value.
 */
public final class ScaleEntry {
}
