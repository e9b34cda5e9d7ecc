package unnamed;

/**
 * The context a TransformContinuation keeps between steps; it adds no members.
 */
public interface SuspendContext {
}
