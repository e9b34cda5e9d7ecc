package unnamed;

/**
 * The value a composition provides for a composition local; it may depend on the other provided
 * values.
 */
public interface LocalValue {
    Object getValue(RequestScope scope);
}
