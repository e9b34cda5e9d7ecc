package unnamed;

/**
 * Exposes one stored value, typed only as Object, so callers cast it.
 */
public interface ValueHolder extends FunctionMarker {
    Object getValue2();
}
