/*
 * Helpers over Kotlin sequences: build one from an iterator or a nullable seed, filter or map it
 * lazily, and collect it into a list or a joined string. The builders return lazy sequences; only
 * joinToString and toList iterate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class FlowUtils extends SequencesBase {
    public static Sequence fromIterator(Iterator iterator) {
        FunctionUtils supplier = new FunctionUtils(3, iterator);
        // ConstrainedOnceSequence throws IllegalStateException on a second iteration, because an
        // iterator can be walked only once.
        return new ConstrainedOnceSequence(supplier);
    }

    public static FilteringSequence onEachFlow(Sequence sequence, Function1 predicate) {
        // The true flag keeps the elements for which the predicate returns true.
        return new FilteringSequence(sequence, true, predicate);
    }

    public static Sequence flowOfNullable(Object obj, Function1 next) {
        // A null seed gives an empty sequence and never calls next.
        return obj == null ? SequencesKt.emptySequence() : new DerivedSequence(new IndexedSupplier(9, obj), next, 2);
    }

    public static String joinToString(Sequence flow, String separator) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        int i = 0;
        Iterator iterator = flow.iterator();
        while (iterator.hasNext()) {
            Object cur = iterator.next();
            i++;
            // The separator goes before every element except the first, so a, b, c with ", " gives
            // "a, b, c"; an empty sequence gives an empty string.
            if (i > 1) {
                stringBuilder.append(separator);
            }
            StringAppendUtils.appendElement(stringBuilder, cur, null);
        }
        stringBuilder.append("");
        return stringBuilder.toString();
    }

    public static DerivedSequence mapFlow(FunctionUtils upstream, Function1 transform) {
        return new DerivedSequence(upstream, transform, 1);
    }

    /**
     * Zero elements return the shared empty list and one element returns an immutable singleton,
     * so only results with two or more elements are mutable ArrayLists.
     */
    public static List toList(Sequence flow) {
        Iterator iterator = flow.iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object cur = iterator.next();
        if (!iterator.hasNext()) {
            return Collections.singletonList(cur);
        }
        ArrayList destination = new ArrayList();
        destination.add(cur);
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        return destination;
    }
}
