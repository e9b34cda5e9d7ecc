/*
 * Wraps a Supplier so the delegate runs once per instance and its result, null included, is cached
 * for later calls. initialized is volatile and written after value, so a thread that sees it true
 * also sees value. If the delegate throws, initialized stays false and the next get retries. Both
 * fields are transient, so a deserialized copy starts uninitialized and calls the delegate again.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.io.Serializable;

public final class MemoizedSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Double-checked locking so the delegate runs only once
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object v = this.delegate.get();
                    this.value = v;
                    this.initialized = true;
                    return v;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object description;
        if (this.initialized) {
            String result = String.valueOf(this.value);
            // With a cached value of abc, toString gives Suppliers.memoize(<supplier that returned
            // abc>); before the first get it wraps the delegate's own string instead.
            description = new StringBuilder(result.length() + 25).append("<supplier that returned ").append(result).append(">").toString();
        } else {
            description = this.delegate;
        }
        String text = String.valueOf(description);
        StringBuilder sb = new StringBuilder(text.length() + 19);
        sb.append("Suppliers.memoize(");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}
