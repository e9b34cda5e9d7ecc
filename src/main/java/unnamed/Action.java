package unnamed;

/**
 * Marks a holder that can be run as an action by what it is handed to.
 */
public interface Action {
}
