package unnamed;

/**
 * Base of the listener types; it adds no members.
 */
public interface ListenerBase {
}
