/*
 * Parcels a collection that is kept entirely as one Bundle. writeToParcel writes the bundle and
 * nothing else, and the Parcel constructor reads it back in the same single step.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled collection kept as a bundle.
 */
public final class ParcelableCollection implements Parcelable {
    public static final Parcelable.Creator<ParcelableCollection> CREATOR = new ParcelableCreator(20);

    public final Bundle data;

    public ParcelableCollection(Parcel source) {
        // Uses this class's loader so that any of the app's own Parcelable types inside the bundle
        // can be rebuilt.
        data = source.readBundle(getClass().getClassLoader());
    }

    public ParcelableCollection(Bundle data) {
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
