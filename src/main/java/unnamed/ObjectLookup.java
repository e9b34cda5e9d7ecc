package unnamed;

/**
 * Resolves an object from a string key; what an unknown key yields depends on the implementation.
 */
public interface ObjectLookup {
    Object lookup(String str);
}
