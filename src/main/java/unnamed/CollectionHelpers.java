package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Holder of unrelated static helpers: lists (Kotlin's plus and random).
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A new list of the items followed by the element. */
    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** One element picked at random; an empty collection throws NoSuchElementException. */
    public static Object pickOne(Collection items) {
        return CollectionsKt.random(items, Random.Default);
    }
}
