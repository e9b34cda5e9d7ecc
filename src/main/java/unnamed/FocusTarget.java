package unnamed;

/**
 * A node that can take the focus.
 */
public interface FocusTarget {
    FocusStateValue getFocusState();

    /** The target's bounds in the given coordinates, or in its own when they are null. */
    BoundsRect focusRect(Object coordinates);
}
