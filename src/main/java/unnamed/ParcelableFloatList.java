/*
 * Saves a slider's state after its superclass's state. The fields are written in this order:
 * minimum, maximum, the list of values, step size and focus.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import java.util.ArrayList;

/**
 * A slider's saved state: its range, values, step and focus.
 */
public final class ParcelableFloatList extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelableFloatList> CREATOR = new ParcelableCreator(6);

    public float minValue;
    public float maxValue;
    public ArrayList<Float> values;
    public float stepSize;
    public boolean focused;

    public ParcelableFloatList(Parcel source) {
        super(source);
    }

    public ParcelableFloatList(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(minValue);
        dest.writeFloat(maxValue);
        // writeList stores the list's size followed by each element tagged with its type, so each
        // Float comes back boxed.
        dest.writeList(values);
        dest.writeFloat(stepSize);
        // The focus flag goes out as a one-element boolean array, which Parcel writes as a length
        // followed by the element. It has to be read back as an array of length 1.
        dest.writeBooleanArray(new boolean[] {focused});
    }
}
