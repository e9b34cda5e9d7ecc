package unnamed;

/**
 * Knows which focus target has the focus.
 */
public interface FocusOwnerState {
    /** The focused target, or null when none is. */
    FocusTarget getActiveTarget();
}
