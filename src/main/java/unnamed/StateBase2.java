package unnamed;

/**
 * Holder of unrelated static helpers; StateHolder builds on it.
 */
public class StateBase2 {
}
