/*
 * Parcels a back stack entry's state held as one Bundle. The parcel carries only the bundle, which
 * writeToParcel writes and the Parcel constructor reads back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled record kept as a bundle (a back stack entry's state).
 */
public final class ParcelableSummary implements Parcelable {
    public static final Parcelable.Creator<ParcelableSummary> CREATOR = new ParcelableCreator(3);

    public final Bundle data;

    public ParcelableSummary(Parcel source) {
        // Giving the bundle this class's loader lets it rebuild any of the app's own types it
        // holds when its values are first read.
        data = source.readBundle(getClass().getClassLoader());
    }

    public ParcelableSummary(Bundle data) {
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
