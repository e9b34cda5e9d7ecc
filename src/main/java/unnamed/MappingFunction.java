/*
 * Wraps a function: kind 0 builds a snapshot from an id set and then, under the global snapshot
 * lock, adds the snapshot's id to the open-snapshot set; other kinds pass a Long straight through.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int kind;
    public final Function1 function;

    public MappingFunction(Function1 converter, int i) {
        this.kind = i;
        this.function = converter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 converter = this.function;
        switch (i) {
            case 0:
                StateSnapshot snapshot2 = (StateSnapshot) converter.invoke((SnapshotIdSet) obj);
                synchronized (SnapshotKt.lock) {
                    SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.set(snapshot2.getId());
                }
                return snapshot2;
            default:
                return converter.invoke((Long) obj);
        }
    }
}
