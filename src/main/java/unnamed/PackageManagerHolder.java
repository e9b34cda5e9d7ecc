/*
 * Computes a value once, on first use, by double-checked locking. Later reads return the stored
 * value without taking the lock.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on first use, once, under a lock.
 */
public final class PackageManagerHolder implements Lazy, Serializable {
    private Function0 initializer;
    /**
     * Volatile, so a thread reading outside the lock sees a value published by another thread.
     */
    private volatile Object value = UNINITIALIZED_VALUE.INSTANCE;

    public PackageManagerHolder(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock, since another thread may have filled the value while
            // this one waited.
            if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
                // If the initializer throws, the value stays unset and the next call tries again.
                this.value = this.initializer.invoke();
                // Dropped so that whatever it captured can be collected.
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
