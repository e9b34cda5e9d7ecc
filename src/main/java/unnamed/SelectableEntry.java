package unnamed;

/**
 * A row of a single-choice list and the value it stands for.
 */
public final class SelectableEntry {
    public final String label;
    public final Object value;

    public SelectableEntry(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
