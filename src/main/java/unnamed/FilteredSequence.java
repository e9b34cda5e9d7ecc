package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The elements of a source that a predicate accepts.
 */
public final class FilteredSequence {
    public final Iterable source;
    public final Function1<Object, Boolean> predicate;

    public FilteredSequence(Iterable source, Function1<Object, Boolean> predicate) {
        this.source = source;
        this.predicate = predicate;
    }
}
