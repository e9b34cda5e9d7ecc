package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Lazy sequence operations.
 */
public final class SequenceOps {
    private SequenceOps() {
    }

    /** The elements the predicate accepts, found as they are iterated. */
    public static FilteredSequence filter(Iterable source, Function1<Object, Boolean> predicate) {
        return new FilteredSequence(source, predicate);
    }
}
