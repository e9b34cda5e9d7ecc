package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first use by its initializer, once, under a lock (a synchronized lazy).
 */
public final class PackageManagerHolder implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;

    public PackageManagerHolder(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
