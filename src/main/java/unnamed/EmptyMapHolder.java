package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The shared empty map.
 */
public abstract class EmptyMapHolder {
    public static final Map INSTANCE = Collections.emptyMap();
}
