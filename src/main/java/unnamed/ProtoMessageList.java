package unnamed;

import java.util.List;

/** A list of messages of a protocol message; v makes a changeable copy with room for capacity. */
public interface ProtoMessageList extends List {
	ProtoMessageList v(int capacity);
}
