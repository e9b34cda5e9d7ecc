/*
 * Parcels one long, the single value given at construction. writeToParcel writes it as exactly
 * eight bytes and nothing else.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled long (a date a validator allows from).
 */
public final class ParcelableLong implements Parcelable {
    public static final Parcelable.Creator<ParcelableLong> CREATOR = new ParcelableCreator(11);

    public final long value;

    public ParcelableLong(long value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
