/*
 * Backs a list with an array that grows on demand: reads need only the index check, while set, add
 * and remove first check the mutable flag, and add and remove bump modCount so iterators made by
 * AbstractList fail fast.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A list of a protocol message: c elements held in b. a tells whether it may still change; the
 * shared empty lists never may.
 */
public abstract class AbstractProtoList extends AbstractList {
	public boolean a;
	public Object[] b;
	public int c;

	protected AbstractProtoList(Object[] elements, int size, boolean mutable) {
		this.b = elements;
		this.c = size;
		this.a = mutable;
	}

	@Override
	public final Object get(int index) {
		checkIndex(index, this.c);
		return this.b[index];
	}

	@Override
	public final int size() {
		return this.c;
	}

	@Override
	public final Object set(int index, Object element) {
		checkMutable();
		checkIndex(index, this.c);
		Object previous = this.b[index];
		this.b[index] = element;
		return previous;
	}

	@Override
	public final void add(int index, Object element) {
		checkMutable();
		// Inserting at c appends, so the limit here is one past the last element.
		checkIndex(index, this.c + 1);
		if (this.c == this.b.length) {
			// Grows by half plus one, with at least 10 slots: a full list of 4 gets 10 slots, one
			// of 20 gets 31.
			this.b = Arrays.copyOf(this.b, Math.max(10, this.c * 3 / 2 + 1));
		}
		System.arraycopy(this.b, index, this.b, index + 1, this.c - index);
		this.b[index] = element;
		this.c++;
		this.modCount++;
	}

	@Override
	public final Object remove(int index) {
		checkMutable();
		checkIndex(index, this.c);
		Object removed = this.b[index];
		System.arraycopy(this.b, index + 1, this.b, index, this.c - index - 1);
		// Clears the freed last slot so the array keeps no reference to the removed element.
		this.b[--this.c] = null;
		this.modCount++;
		return removed;
	}

	private void checkMutable() {
		if (!this.a) {
			throw new UnsupportedOperationException();
		}
	}

	private static void checkIndex(int index, int limit) {
		if (index < 0 || index >= limit) {
			throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + limit);
		}
	}
}
