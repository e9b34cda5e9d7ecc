/*
 * Parcels a request that is held as one Bundle. writeToParcel writes only the bundle, and the
 * Parcel constructor reads only the bundle, so the two always match.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled request kept as a bundle.
 */
public final class ParcelableRequest implements Parcelable {
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableCreator(26);

    public final Bundle data;

    public ParcelableRequest(Parcel source) {
        // The class's own loader is needed so that any of the app's classes stored in the bundle
        // can be found when it is unpacked.
        data = source.readBundle(getClass().getClassLoader());
    }

    public ParcelableRequest(Bundle data) {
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
