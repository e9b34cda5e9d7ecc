package unnamed;

/**
 * Gives the function that is told of each new timing, or null when none is set.
 */
public interface StatusListener {
    UnaryFunction c();
}
