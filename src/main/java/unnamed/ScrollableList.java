/*
 * Lets callers check, refresh and get touch handling for a list.
 */
package unnamed;

public interface ScrollableList {
    boolean isEmpty();

    void refresh();

    androidx.recyclerview.widget.ItemTouchHelper getTouchHelper();
}
