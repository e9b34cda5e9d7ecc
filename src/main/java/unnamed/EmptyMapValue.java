/*
 * Holds one shared immutable empty map from Collections in instance; the class cannot be
 * instantiated.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The shared empty map.
 */
public final class EmptyMapValue {
    public static final Map instance = Collections.emptyMap();

    private EmptyMapValue() {
    }
}
