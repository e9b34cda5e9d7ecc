package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence over one iterator; kind 3 is the only kind its callers make.
 */
public final class FunctionUtils implements Sequence {
    public final int kind;
    public final Iterator iterator;

    public FunctionUtils(int kind, Iterator iterator) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return this.iterator;
    }
}
