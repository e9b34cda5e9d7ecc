package unnamed;

/**
 * The children of a layout node: items holds them in order.
 */
public class ItemProvider {
    public final Items items = new Items();

    /** A growable array: the first count places of elements hold the items. */
    public static final class Items {
        public Object[] elements = new Object[16];
        public int count;

        /** The item's position, or -1 when it is not here. */
        public int indexOf(Object item) {
            for (int i = 0; i < this.count; i++) {
                if (this.elements[i] == item) {
                    return i;
                }
            }
            return -1;
        }
    }
}
