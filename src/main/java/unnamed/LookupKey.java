package unnamed;

/**
 * A key a Transformer looks values up by.
 */
public interface LookupKey {
}
