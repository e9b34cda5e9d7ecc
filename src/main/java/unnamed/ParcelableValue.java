/*
 * Saves one optional Integer after a view's superclass state, using writeValue so that an unset
 * value can be told apart from any number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A view's saved state of one optional int.
 */
public final class ParcelableValue extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableCreator(28);

    public Integer value;

    public ParcelableValue(Parcel source) {
        super(source);
    }

    public ParcelableValue(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue writes a type tag before the number, or a null tag when value is null. Null
        // therefore comes back as null, not as 0.
        dest.writeValue(value);
    }
}
