/*
 * Parcels a fixed record. It writes three strings, three longs, the flag as an int, and then four
 * int-sized numbers: a short, the int value, and two more shorts.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled record of three texts, three longs, a flag, two shorts around an int, and a last short.
 */
public final class ParcelableRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableCreator(22);

    public final String first;
    public final String second;
    public final String third;
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    public final boolean flag;
    public final short firstShort;
    public final int value;
    public final short secondShort;
    public final short thirdShort;

    public ParcelableRecord(String first, String second, String third, long firstLong, long secondLong, long thirdLong, boolean flag, short firstShort, int value, short secondShort, short thirdShort) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.flag = flag;
        this.firstShort = firstShort;
        this.value = value;
        this.secondShort = secondShort;
        this.thirdShort = thirdShort;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
        dest.writeString(third);
        dest.writeLong(firstLong);
        dest.writeLong(secondLong);
        dest.writeLong(thirdLong);
        // The flag takes a whole int, 1 or 0, not a byte, so it has to be read back with readInt.
        dest.writeInt(flag ? 1 : 0);
        // Each short is widened to an int and takes four bytes. The reader must cast it back to
        // short. Sign extension keeps the value intact: -1 is written as the int -1 and casts back
        // to the short -1.
        dest.writeInt(firstShort);
        // The int value sits between the first and the second short. This write order, not the
        // field names, decides where each number lies in the parcel.
        dest.writeInt(value);
        dest.writeInt(secondShort);
        dest.writeInt(thirdShort);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
