package unnamed;

import java.util.Arrays;

/** A list of messages of a protocol message; e is the shared empty one. */
public final class ProtoMessageArrayList extends AbstractProtoList implements ProtoMessageList {
	public static final ProtoMessageArrayList e = new ProtoMessageArrayList(new Object[0], 0, false);

	private ProtoMessageArrayList(Object[] elements, int size, boolean mutable) {
		super(elements, size, mutable);
	}

	@Override
	public final ProtoMessageArrayList v(int capacity) {
		if (capacity < this.c) {
			throw new IllegalArgumentException();
		}
		return new ProtoMessageArrayList(Arrays.copyOf(this.b, capacity), this.c, true);
	}
}
