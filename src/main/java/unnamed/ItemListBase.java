/*
 * Holds a list of items; subclasses produce changed copies through copyWith.
 */
package unnamed;

import java.util.List;

public abstract class ItemListBase {
    public final List items;

    public ItemListBase(List list) {
        this.items = list;
    }

    public abstract ItemListBase copyWith(ItemListTransform transform);
}
