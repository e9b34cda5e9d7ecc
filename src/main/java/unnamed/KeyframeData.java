package unnamed;

/**
 * One keyframe: the value an animation starts from and the value it moves to.
 */
public final class KeyframeData {
    public Object startValue;
    public Object endValue;
}
