package unnamed;

/**
 * The focus state of a focus target: focused, holding a focused child, focused and keeping the
 * focus, or not focused.
 */
public enum FocusStateValue {
    ACTIVE,
    ACTIVE_PARENT,
    CAPTURED,
    INACTIVE;

    /** Whether the target itself has the focus. */
    public boolean isFocused() {
        return this == ACTIVE || this == CAPTURED;
    }
}
