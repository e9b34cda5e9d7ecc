package unnamed;

import kotlin.Function;

/**
 * Exposes one stored value, typed only as Object, so callers cast it.
 */
public interface ValueHolder extends Function {
    Object getValue2();
}
