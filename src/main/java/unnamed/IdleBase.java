package unnamed;

/**
 * Base of the idle states.
 */
public abstract class IdleBase {
}
