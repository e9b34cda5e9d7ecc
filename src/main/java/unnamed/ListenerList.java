package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners registered with a source; one can be removed while the others are told.
 */
public final class ListenerList {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public boolean remove(Object listener) {
        return this.listeners.remove(listener);
    }
}
