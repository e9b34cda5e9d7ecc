/*
 * A list base whose get checks the index against size and then delegates to elementAt.
 */
package unnamed;

import java.util.AbstractList;

public abstract class IndexedList extends AbstractList {
	public abstract Object elementAt(int index);

	@Override
	public Object get(int index) {
		// Valid indices run from 0 to size() - 1. Anything else goes to
		// ListErrors.indexOutOfBounds.
		if (index >= 0 && index < size()) {
			return elementAt(index);
		}
		ListErrors.indexOutOfBounds();
		return null;
	}
}
