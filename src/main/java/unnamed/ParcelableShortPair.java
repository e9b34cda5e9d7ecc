/*
 * Parcels a short and an int, each written as a four-byte int. The int is written before the
 * short, the reverse of the field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A short and an int, each parcelled as an int.
 */
public final class ParcelableShortPair implements Parcelable {
    public static final Parcelable.Creator<ParcelableShortPair> CREATOR = new ParcelableCreator(12);

    public final short shortValue;
    public final int value;

    public ParcelableShortPair(short shortValue, int value) {
        this.shortValue = shortValue;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
        // The short is sign-extended to an int, so a reader has to cast it back to short after
        // reading it second.
        dest.writeInt(shortValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
