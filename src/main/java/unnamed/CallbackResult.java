package unnamed;

/**
 * The result a ResultCallback2 receives; it adds no members.
 */
public interface CallbackResult {
}
