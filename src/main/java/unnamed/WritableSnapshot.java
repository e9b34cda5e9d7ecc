package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot whose state can be changed; the changes reach its parent when applied.
 */
public abstract class WritableSnapshot extends StateSnapshot {
    public WritableSnapshot(long id, SnapshotIdSet invalid) {
        super(id, invalid);
    }

    /** A writable snapshot nested in this one, with extra read and write observers (or null). */
    public abstract WritableSnapshot takeNested(Function1 readObserver, Function1 writeObserver);

    /** Applies this snapshot's changes to its parent. */
    public abstract ApplyResult applyChanges();

    /** The outcome of applying: check throws when the changes could not be applied. */
    public interface ApplyResult {
        void check();
    }
}
