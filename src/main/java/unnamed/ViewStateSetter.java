package unnamed;

/**
 * A placed child that records whether its placement came from a pending (lookahead) pass.
 */
public interface ViewStateSetter {
    void setPendingState(boolean pending);
}
