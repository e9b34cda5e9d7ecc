/*
 * Keeps the same item and extra list references that the given ListSource holds, in final fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items;
    public final ArrayList extras;

    public ListHolder(ListSource jsonBuilder) {
        ListSource jsonObject = jsonBuilder;
        int i = jsonObject.size;
        this.items = jsonObject.items;
        this.extras = jsonObject.extras;
    }


}
