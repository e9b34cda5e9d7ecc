/*
 * Parcels a fragment state record held as a single Bundle. The only thing in the parcel is that
 * bundle, so writeToParcel and the Parcel constructor mirror each other exactly.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled record kept as a bundle (a fragment's state).
 */
public final class ParcelableDetail implements Parcelable {
    public static final Parcelable.Creator<ParcelableDetail> CREATOR = new ParcelableCreator(4);

    public final Bundle data;

    public ParcelableDetail(Parcel source) {
        // The class loader given here is the one the bundle will use to rebuild any of the app's
        // classes stored in it.
        data = source.readBundle(getClass().getClassLoader());
    }

    public ParcelableDetail(Bundle data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
