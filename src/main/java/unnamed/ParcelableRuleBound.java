/*
 * Parcels one bound of a date range as a single long time in milliseconds. It has its own inline
 * creator, which reads back exactly the one long that writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bound of a date range: a month, by its first day's time.
 */
public final class ParcelableRuleBound implements Parcelable {
    public static final Parcelable.Creator<ParcelableRuleBound> CREATOR = new Parcelable.Creator<ParcelableRuleBound>() {
        @Override
        public ParcelableRuleBound createFromParcel(Parcel source) {
            // A bound is rebuilt from the one long alone, so the parcel carries no other state for
            // it.
            return new ParcelableRuleBound(source.readLong());
        }

        @Override
        public ParcelableRuleBound[] newArray(int size) {
            return new ParcelableRuleBound[size];
        }
    };

    public final long timeInMillis;

    public ParcelableRuleBound(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written. A reader that takes anything but a single long here
        // would read past this object's data.
        dest.writeLong(timeInMillis);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
