package unnamed;

import java.util.List;

/** A list of numbers of a protocol message. */
public interface ProtoNumberList extends List {
}
