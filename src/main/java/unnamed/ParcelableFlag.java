/*
 * Saves one boolean of a view on top of its superclass's saved state. The flag is written after
 * the base state as a single byte, 1 or 0, not as an int, so it must be read back as a byte.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A view's saved state with one flag (checked, expanded...).
 */
public final class ParcelableFlag extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ParcelableCreator(2);

    public boolean flag;

    public ParcelableFlag(Parcel source) {
        super(source);
    }

    public ParcelableFlag(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Any reader must use readByte here, because reading an int would take four bytes and
        // misalign everything that follows.
        dest.writeByte((byte) (flag ? 1 : 0));
    }
}
