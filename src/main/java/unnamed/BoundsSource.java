package unnamed;

/**
 * The entries of an animated value and the progress range they cover.
 */
public interface BoundsSource {
    boolean supportsScale(float progress);

    ScaleEntry currentEntry();

    boolean canScale(float progress);

    boolean isEmpty();

    float getMaxScale();

    float getMinScale();
}
