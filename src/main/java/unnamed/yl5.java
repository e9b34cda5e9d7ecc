package unnamed;

import java.util.List;

/** A list of numbers of a protocol message. */
public interface yl5 extends List {
}
