package unnamed;

/**
 * An action put off until later.
 */
public interface DeferredAction {
    void perform();
}
