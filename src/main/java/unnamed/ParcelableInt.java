/*
 * Parcels one int. writeToParcel writes value and nothing else, so the parcel holds exactly four
 * bytes of data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled int.
 */
public final class ParcelableInt implements Parcelable {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelableCreator(0);

    public int value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
