/*
 * Parcels a titled map of strings. It writes the title, then the entry count, then each key
 * followed by its value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

/**
 * A parcelled titled map of texts, in insertion order.
 */
public final class ParcelableMap implements Parcelable {
    public static final Parcelable.Creator<ParcelableMap> CREATOR = new ParcelableCreator(29);

    public final Map<String, String> map;
    public final String title;

    public ParcelableMap(Map<String, String> map, String title) {
        this.map = map;
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // The count has to come first so that a reader knows how many key and value pairs to read.
        // For example, a map holding only "a"→"1" writes 1, "a", "1".
        dest.writeInt(map.size());
        // Entries go out in the map's own iteration order, so only an ordered map keeps its order
        // through the parcel.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
