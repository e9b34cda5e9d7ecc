package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Base class and holder of static file helpers.
 */
public class FileUtils2 {
    /** The emoji sequences to leave alone; before API 34 the platform names none. */
    public static Set create() {
        return Collections.emptySet();
    }
}
