package unnamed;

/**
 * How an icon is loaded.
 */
public enum LoadPolicy {
    DEFAULT
}
