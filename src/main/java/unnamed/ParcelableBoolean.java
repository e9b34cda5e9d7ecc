/*
 * Saves a checkable view's checked state on top of its superclass's saved state. writeToParcel
 * writes the inherited state first and then writes checked as an int, 1 for true and 0 for false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A checkable view's saved state.
 */
public final class ParcelableBoolean extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelableBoolean> CREATOR = new ParcelableCreator(9);

    public boolean checked;

    public ParcelableBoolean(Parcel source) {
        super(source);
    }

    public ParcelableBoolean(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after super.writeToParcel, so that whatever reads it finds the base state
        // first and this int next.
        dest.writeInt(checked ? 1 : 0);
    }
}
