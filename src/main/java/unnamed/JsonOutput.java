package unnamed;

/**
 * Writes a JSON document value by value. close ends the innermost array or object: emptyScope and
 * nonemptyScope name its state with and without elements, closeBracket is the bracket written.
 */
public abstract class JsonOutput {
    public abstract JsonOutput beginArray();

    public abstract JsonOutput close(int emptyScope, int nonemptyScope, char closeBracket);

    public abstract JsonOutput value(String value);

    public abstract JsonOutput value(boolean value);
}
