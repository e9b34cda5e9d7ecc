package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class EmptyListHolder {
    public static final List list = Collections.emptyList();
    /** The same list, as the chart sources name it. */
    public static final List INSTANCE = list;

    private EmptyListHolder() {
    }
}
