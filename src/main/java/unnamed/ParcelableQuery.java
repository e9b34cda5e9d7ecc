/*
 * Parcels a query. It writes the name, the target as a parcelable, the keys behind their count,
 * the count field, and then an optional list of values behind a presence marker.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A parcelled query: a name, its target, a set of keys, a count and an optional list of values.
 */
public final class ParcelableQuery implements Parcelable {
    public static final Parcelable.Creator<ParcelableQuery> CREATOR = new ParcelableCreator(23);

    public final String name;
    public final ParcelableQueryTarget target;
    public final LinkedHashSet<String> keys;
    public final int count;
    public final ArrayList<Object> values;

    public ParcelableQuery(String name, ParcelableQueryTarget target, LinkedHashSet<String> keys, int count, ArrayList<Object> values) {
        this.name = name;
        this.target = target;
        this.keys = keys;
        this.count = count;
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(target, flags);
        // The size comes before the keys so that a reader knows how many strings follow. The keys
        // are written in the set's insertion order.
        dest.writeInt(keys.size());
        for (String key : keys) {
            dest.writeString(key);
        }
        dest.writeInt(count);
        // The marker is 0 for a null list, and nothing follows it. For example, keys {"a","b"},
        // count 3 and null values write 2, "a", "b", 3, 0.
        dest.writeInt(values != null ? 1 : 0);
        if (values != null) {
            dest.writeInt(values.size());
            for (Object value : values) {
                // writeValue tags each element with its type, so the list can mix types. An
                // element of a type Parcel cannot write makes this throw a RuntimeException.
                dest.writeValue(value);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
