/*
 * Extends List with a conversion of its contents into a separate item list.
 */
package unnamed;

import java.util.List;

public interface NestedList extends List {
    List toItemList();
}
