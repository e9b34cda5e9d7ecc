package unnamed;

/**
 * How two persistent hash maps compare their values: FOR_MAP against a HashMapView, FOR_BUILDER
 * against a builder's trie; both compare with equals.
 */
public final class ValueEquality {
    public static final ValueEquality FOR_MAP = new ValueEquality();
    public static final ValueEquality FOR_BUILDER = new ValueEquality();

    public boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
