package unnamed;

/**
 * The pointer changes of one event, by pointer id.
 */
public interface DispatchContext {
}
