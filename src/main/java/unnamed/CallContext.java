package unnamed;

/**
 * The context a SuspendingContinuation keeps for its call; it adds no members.
 */
public interface CallContext {
}
