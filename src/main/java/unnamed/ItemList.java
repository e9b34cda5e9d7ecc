/*
 * ArrayList subclass without element type or added members.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList extends ArrayList {
}
