package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout listeners registered so far.
 */
public final class ListenerRegistry {
    public final List<LayoutListener> listeners = new ArrayList<>();

    public void register(LayoutListener listener) {
        this.listeners.add(listener);
    }
}
