/*
 * Parcels an option as three ints: id, type, and enabled as 1 or 0. They are written in that
 * order, and any reader must match it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled option: its id, type and whether it is on.
 */
public final class ParcelableOption implements Parcelable {
    public static final Parcelable.Creator<ParcelableOption> CREATOR = new ParcelableCreator(25);

    public int id;
    public int type;
    public boolean enabled;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(enabled ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
