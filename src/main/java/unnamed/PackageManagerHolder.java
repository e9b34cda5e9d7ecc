package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

/**
 * A value computed by its initializer on first use, once, under a lock.
 */
public final class PackageManagerHolder implements Lazy, Serializable {
    private ValueHolder initializer;
    private volatile Object value = UNINITIALIZED_VALUE.INSTANCE;

    public PackageManagerHolder(ValueHolder initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return current;
        }
        synchronized (this) {
            if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
                this.value = this.initializer.getValue2();
                this.initializer = null;
            }
            return this.value;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
