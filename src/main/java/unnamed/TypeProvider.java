package unnamed;

/**
 * Wraps a keyset's primitives of one type into one primitive of a (possibly other) type.
 */
public interface TypeProvider {
    /** The type of the keyset's primitives. */
    Class getFirstType();

    /** The type of the wrapped primitive. */
    Class getSecondType();

    /** Wraps the keyset's primitives. */
    Object create(TaggedHolder handle);
}
