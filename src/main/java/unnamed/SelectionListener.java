package unnamed;

/**
 * Told when a row of a single-choice list is selected or deselected, with the row's value.
 */
public interface SelectionListener {
    void onSelectionChanged(boolean selected, Object value);
}
