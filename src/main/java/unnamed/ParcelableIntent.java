/*
 * Parcels an activity's result. The result code comes first, then an int marker, then the intent's
 * own fields, but only when there is an intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of an activity started for a result: its result code and data.
 */
public final class ParcelableIntent implements Parcelable {
    public static final Parcelable.Creator<ParcelableIntent> CREATOR = new ParcelableCreator(1);

    public final Intent data;
    public final int resultCode;

    public ParcelableIntent(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // The marker is 0 when data is null and then nothing follows. It is 1 when the intent's
        // fields follow, which lets a reader tell the two cases apart.
        dest.writeInt(data != null ? 1 : 0);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
