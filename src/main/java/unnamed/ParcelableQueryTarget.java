/*
 * Parcels a single name as what a query concerns. Its own creator reads exactly the one string
 * that writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a parcelled query is about: a name.
 */
public final class ParcelableQueryTarget implements Parcelable {
    /**
     * Unlike most of the parcelables here, this class defines its own creator inline.
     * createFromParcel reads the fields back in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ParcelableQueryTarget> CREATOR = new Parcelable.Creator<ParcelableQueryTarget>() {
        @Override
        public ParcelableQueryTarget createFromParcel(Parcel source) {
            // A null name is written as a null string, and readString returns null for it, so null
            // survives the round trip.
            return new ParcelableQueryTarget(source.readString());
        }

        @Override
        public ParcelableQueryTarget[] newArray(int size) {
            return new ParcelableQueryTarget[size];
        }
    };

    public final String name;

    public ParcelableQueryTarget(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
