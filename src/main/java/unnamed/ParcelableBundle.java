/*
 * Carries one Bundle through a parcel. The parcel holds only that bundle: writeToParcel writes it,
 * and the Parcel constructor reads it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled bundle of values.
 */
public final class ParcelableBundle implements Parcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableCreator(13);

    public final Bundle data;

    public ParcelableBundle(Parcel source) {
        // Reading with this class's own loader lets the bundle's values of the app's own classes
        // be found when they are unparcelled.
        data = source.readBundle(getClass().getClassLoader());
    }

    public ParcelableBundle(Bundle data) {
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
