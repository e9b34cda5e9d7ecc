package unnamed;

/**
 * A node that reports the bounds of its focus target; cachedValue holds the last bounds it gave.
 */
public final class FocusBoundsNode {
    public Object cachedValue;
    public FocusTarget focusTarget;
}
