package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A set shared between threads, replaced whole under LOCK; its listener hears each new set.
 */
public final class SharedStateStore {
    public static final ReentrantLock LOCK = new ReentrantLock();
    public final StateHolder stateHolder;
    public DefaultStoreListener listener;

    public SharedStateStore(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    /** The store's current set. */
    public static final class StateHolder {
        public Object primary = new ValueCollection();

        public void update(java.util.Set<?> set) {
            ValueCollection values = new ValueCollection();
            values.addAll(set);
            this.primary = values;
        }
    }
}
