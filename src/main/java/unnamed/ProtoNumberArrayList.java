package unnamed;

import java.util.Arrays;

/** A list of numbers of a protocol message; e is the shared empty one. */
public final class ProtoNumberArrayList extends AbstractProtoList implements ProtoNumberList {
	public static final ProtoNumberArrayList e = new ProtoNumberArrayList(new Object[0], 0, false);

	private ProtoNumberArrayList(Object[] elements, int size, boolean mutable) {
		super(elements, size, mutable);
	}

	/** A changeable copy with room for capacity elements. */
	public final ProtoNumberArrayList v(int capacity) {
		if (capacity < this.c) {
			throw new IllegalArgumentException();
		}
		return new ProtoNumberArrayList(Arrays.copyOf(this.b, capacity), this.c, true);
	}
}
