package unnamed;

/**
 * How a DatabaseWriter writes.
 */
public enum WriteMode {
    DEFAULT
}
