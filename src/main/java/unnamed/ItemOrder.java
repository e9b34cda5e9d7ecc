/*
 * Mutable sort key that orders items by order first and breaks ties by index.
 */
package unnamed;

public final class ItemOrder implements Comparable {
    public int order;
    public int index;

    @Override
    public final int compareTo(Object other) {
        ItemOrder otherOrder = (ItemOrder) other;
        if (this.order != otherOrder.order) {
            return this.order - otherOrder.order;
        }
        // Equal order falls back to index, so (order 2, index 5) sorts before (order 2, index 7).
        return this.index - otherOrder.index;
    }

    @Override
    public final String toString() {
        return "Order{order=" + this.order + ", index=" + this.index + "}";
    }
}
