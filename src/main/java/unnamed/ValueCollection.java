package unnamed;

import java.util.ArrayList;

/**
 * The values of a shared set, in the order they were put.
 */
public final class ValueCollection extends ArrayList<Object> {
}
