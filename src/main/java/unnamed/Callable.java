package unnamed;

/**
 * Work run for its result (the transport store's maintenance).
 */
public interface Callable {
    Object call();
}
