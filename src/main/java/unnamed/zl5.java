package unnamed;

import java.util.List;

/** A list of messages of a protocol message; v makes a changeable copy with room for capacity. */
public interface zl5 extends List {
	zl5 v(int capacity);
}
