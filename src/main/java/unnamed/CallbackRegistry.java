package unnamed;

import java.util.ArrayList;

/**
 * The callbacks registered with a holder, in order.
 */
public final class CallbackRegistry {
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public void unregister(Object callback) {
        this.callbacks.remove(callback);
    }
}
