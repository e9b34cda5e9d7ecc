package unnamed;

import java.util.List;

/**
 * A section of a list: its items and the position it is anchored at (negative when it has none).
 */
public final class ItemSection {
    public final int anchor;
    public final List items;

    public ItemSection(int anchor, List items) {
        this.anchor = anchor;
        this.items = items;
    }

    public Object itemAt(List items, int position) {
        return items.get(position);
    }
}
