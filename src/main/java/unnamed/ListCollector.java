package unnamed;

import java.util.List;

/**
 * Collects the list a source reports; it keeps the last list collected.
 */
public final class ListCollector {
    public List items;

    public static void onListCollected(ReflectionContext context, ListCollector collector, List items) {
        collector.items = items;
    }
}
