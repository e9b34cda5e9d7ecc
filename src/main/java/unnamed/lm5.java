package unnamed;

import java.util.Arrays;

/** A list of numbers of a protocol message; e is the shared empty one. */
public final class lm5 extends AbstractProtoList implements yl5 {
	public static final lm5 e = new lm5(new Object[0], 0, false);

	private lm5(Object[] elements, int size, boolean mutable) {
		super(elements, size, mutable);
	}

	/** A changeable copy with room for capacity elements. */
	public final lm5 v(int capacity) {
		if (capacity < this.c) {
			throw new IllegalArgumentException();
		}
		return new lm5(Arrays.copyOf(this.b, capacity), this.c, true);
	}
}
