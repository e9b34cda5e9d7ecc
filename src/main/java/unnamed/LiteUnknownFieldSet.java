package unnamed;

import java.util.Arrays;

/**
 * The unknown fields of a protocol message: tags and their values in the order read. f is the
 * shared empty set, c() makes a new one, d stores a field, and e tells whether it may still change.
 */
public final class LiteUnknownFieldSet {
	public static final LiteUnknownFieldSet f = new LiteUnknownFieldSet(false);

	public int count;
	public int[] tags = new int[0];
	public Object[] objects = new Object[0];
	public boolean e;

	private LiteUnknownFieldSet(boolean mutable) {
		this.e = mutable;
	}

	public static LiteUnknownFieldSet c() {
		return new LiteUnknownFieldSet(true);
	}

	public final void d(int tag, Object value) {
		if (!this.e) {
			throw new UnsupportedOperationException();
		}
		if (this.count == this.tags.length) {
			int capacity = Math.max(8, this.count * 2);
			this.tags = Arrays.copyOf(this.tags, capacity);
			this.objects = Arrays.copyOf(this.objects, capacity);
		}
		this.tags[this.count] = tag;
		this.objects[this.count] = value;
		this.count++;
	}
}
