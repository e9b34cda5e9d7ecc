package unnamed;

/**
 * Hands a data list's changes to an adapter whose rows start after its header row, when it has one.
 */
public final class OffsetUpdateForwarder {
    public final Target target;
    public final boolean header;

    public OffsetUpdateForwarder(Target target, boolean header) {
        this.target = target;
        this.header = header;
    }

    public boolean hasHeader() {
        return this.header;
    }

    /** The adapter told of the changes, by adapter position. */
    public interface Target {
        void notifyRangeChanged(int position, Object payload, int count);

        void notifyMoved(int fromPosition, int toPosition);

        void notifyRangeInserted(int position, int count);

        void notifyRangeRemoved(int position, int count);
    }
}
