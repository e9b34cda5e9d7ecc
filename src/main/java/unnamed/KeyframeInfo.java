package unnamed;

/**
 * Where an animation stands between two keyframes: their frames and values and three progress
 * fractions.
 */
public final class KeyframeInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
