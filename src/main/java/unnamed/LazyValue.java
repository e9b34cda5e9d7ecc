/*
 * Computes a value on first access from a ValueHolder and caches it. Until then, value must hold
 * UNINITIALIZED_VALUE.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class LazyValue implements Lazy, Serializable {
	public ValueHolder initializer;
	public Object value;

	@Override
	public final Object getValue() {
		if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
			this.value = initializer.getValue2();
			// The initializer is dropped after its single use, so later calls return only the
			// cached value.
			this.initializer = null;
		}

		return this.value;
	}

	@Override
	public final boolean isInitialized() {
		return this.value != UNINITIALIZED_VALUE.INSTANCE;
	}

	@Override
	public final String toString() {
		// Does not force computation: an unread value prints the placeholder text.
		return isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
	}
}
