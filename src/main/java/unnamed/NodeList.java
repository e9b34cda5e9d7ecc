/*
 * A List that also exposes a separate list of children.
 */
package unnamed;

import java.util.List;

public interface NodeList extends List {
    List getChildren();
}
