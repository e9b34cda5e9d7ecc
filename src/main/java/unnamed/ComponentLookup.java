package unnamed;

/**
 * Finds the components a component is made from, by type.
 */
public interface ComponentLookup {
    Object get(Class type);
}
