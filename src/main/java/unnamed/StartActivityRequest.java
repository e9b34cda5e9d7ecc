package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An activity started for a result on behalf of a fragment: the fragment's who key and the request
 * code.
 */
public final class StartActivityRequest implements Parcelable {
    public static final Parcelable.Creator<StartActivityRequest> CREATOR = new ParcelableCreator(18);

    public String who;
    public int requestCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(who);
        dest.writeInt(requestCode);
    }
}
