package unnamed;

/**
 * Takes the named parameters of a request as they are written; encoded tells whether the value is
 * already URL-encoded.
 */
public interface RequestParams {
    /** Adds a value; a name may get several. */
    void addValue(String name, String value, boolean encoded);

    /** Appends a value to what the name holds. */
    void appendValue(String name, String value, boolean encoded);

    /** Sets the name's value, replacing any before it. */
    void putValue(String name, String value, boolean encoded);
}
