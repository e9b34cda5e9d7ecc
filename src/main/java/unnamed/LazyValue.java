package unnamed;

import java.io.Serializable;

public final class LazyValue implements ValueProvider, Serializable {
	public ValueHolder initializer;
	public Object value;

	@Override
	public final Object getValue() {
		// The initializer is dropped after its one run. There is no locking, so two first calls
		// can both run it.
		if (this.value == UninitializedMarker.VALUE) {
			this.value = initializer.getValue2();
			this.initializer = null;
		}

		return this.value;
	}

	@Override
	public final String toString() {
		// toString never triggers initialization.
		return this.value != UninitializedMarker.VALUE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
	}
}
