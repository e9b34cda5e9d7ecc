package unnamed;

/**
 * The parent a SuspendCoordinator resumes under; it adds no members.
 */
public interface ParentState {
}
