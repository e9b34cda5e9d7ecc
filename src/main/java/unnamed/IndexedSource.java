package unnamed;

/**
 * The float animation spec for an index.
 */
public interface IndexedSource {
    FloatSpec get(int index);
}
