package unnamed;

/**
 * Told of the changes of a list, by position.
 */
public interface ListChangeCallback {
    void onRangeChanged(int position, Object payload, int count);

    void onMoved(int fromPosition, int toPosition);

    void onInserted(int position, int count);

    void onRemoved(int position, int count);
}
