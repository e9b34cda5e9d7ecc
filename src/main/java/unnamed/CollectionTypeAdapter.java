/*
 * Converts between a JSON array and a Java collection, handing each element in turn to the element
 * adapter for reading and writing.
 */
package unnamed;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CollectionTypeAdapter extends ValueAdapter {
    public static final JsonAdapterFactory FACTORY = new JsonAdapterFactory(2);
    /**
     * 0 builds an ArrayList; any other value builds a LinkedHashSet, which keeps first-seen order
     * and drops repeats, so [1, 2, 1] reads as [1, 2].
     */
    public final int collectionType;
    public final ValueAdapter elementAdapter;

    public CollectionTypeAdapter(ValueAdapter valueAdapter, int i) {
        super();
        this.collectionType = i;
        this.elementAdapter = valueAdapter;
    }

    @Override
    public final Object read(JsonReader jsonInput) throws IOException {
        Collection arrayList;
        switch (this.collectionType) {
            case 0:
                arrayList = new ArrayList();
                break;
            default:
                arrayList = new LinkedHashSet();
                break;
        }
        jsonInput.beginArray();
        while (jsonInput.hasNext()) {
            arrayList.add(this.elementAdapter.read(jsonInput));
        }
        jsonInput.endArray();
        return arrayList;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        // The value must be a Collection; its elements are written in iterator order.
        Collection collection = (Collection) obj;
        jsonOutput.beginArray();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            this.elementAdapter.write(jsonOutput, it.next());
        }
        // Closes the array opened by beginArray above.
        jsonOutput.close(1, 2, ']');
    }

    public final String toString() {
        return this.elementAdapter + ".collection()";
    }
}
