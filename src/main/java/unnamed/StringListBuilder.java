package unnamed;

import java.util.ArrayList;

/**
 * A list filled by add and then handed out as it is.
 */
public final class StringListBuilder extends ArrayList {
}
