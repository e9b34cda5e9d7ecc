package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A value that is read and swapped atomically; null is kept as {@link ListUtils#NULL_MARKER}.
 */
public final class AtomicStateHolder {
    private final AtomicReference<Object> value;

    public AtomicStateHolder(Object initial) {
        this.value = new AtomicReference<>(initial == null ? ListUtils.NULL_MARKER : initial);
    }

    public Object getValue() {
        Object current = this.value.get();
        return current == ListUtils.NULL_MARKER ? null : current;
    }

    /** Sets update when the value is still expect (both with null as the marker). */
    public boolean compareAndSet(Object expect, Object update) {
        return this.value.compareAndSet(expect == null ? ListUtils.NULL_MARKER : expect,
                update == null ? ListUtils.NULL_MARKER : update);
    }
}
