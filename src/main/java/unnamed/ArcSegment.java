package unnamed;

/**
 * One drawn stretch of a progress indicator's track: where it starts and ends as fractions of the
 * track, its rotation in degrees and its color.
 */
public final class ArcSegment {
    public float startFraction;
    public float endFraction;
    public float rotation;
    public int color;
}
