package unnamed;

import java.util.Arrays;

/** A list of messages of a protocol message; e is the shared empty one. */
public final class dn5 extends jk5 implements zl5 {
	public static final dn5 e = new dn5(new Object[0], 0, false);

	private dn5(Object[] elements, int size, boolean mutable) {
		super(elements, size, mutable);
	}

	@Override
	public final dn5 v(int capacity) {
		if (capacity < this.c) {
			throw new IllegalArgumentException();
		}
		return new dn5(Arrays.copyOf(this.b, capacity), this.c, true);
	}
}
