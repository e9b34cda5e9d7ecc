/*
 * Parcels two ints. writeToParcel writes first and then second, so any reader must take them back
 * in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two parcelled ints.
 */
public final class ParcelableIntPair implements Parcelable {
    public static final Parcelable.Creator<ParcelableIntPair> CREATOR = new ParcelableCreator(17);

    public int first;
    public int second;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
