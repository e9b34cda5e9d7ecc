package unnamed;

/**
 * Something set off later, from a posted action.
 */
public interface AsyncTrigger {
    void fire();
}
