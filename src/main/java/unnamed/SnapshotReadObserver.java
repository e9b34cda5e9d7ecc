package unnamed;

/**
 * Observes the state a layout pass reads: action runs a block for a node while recording its
 * reads, and onChangedExecutor is called when one of them changes.
 */
public final class SnapshotReadObserver {
    public final ReadChangeCallback onChangedExecutor;
    public final Action action;

    public SnapshotReadObserver(ReadChangeCallback onChangedExecutor, Action action) {
        this.onChangedExecutor = onChangedExecutor;
        this.action = action;
    }

    /** Runs block for target, recording the state it reads; onChanged hears of changes. */
    public interface Action {
        void dispatch(Object target, ReadChangeCallback onChanged, LookaheadMeasureBlock block);
    }
}
