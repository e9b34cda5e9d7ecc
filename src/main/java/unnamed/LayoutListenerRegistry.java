package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of activities' window layouts.
 */
public final class LayoutListenerRegistry {
    public final CopyOnWriteArrayList<LayoutListenerEntry> listeners = new CopyOnWriteArrayList<>();
}
