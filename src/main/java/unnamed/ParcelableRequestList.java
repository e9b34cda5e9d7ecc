package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A fragment manager's saved state: active and added fragments, back stack, primary fragment, saved back stacks and the activities started for a result.
 */
public final class ParcelableRequestList implements Parcelable {
    public static final Parcelable.Creator<ParcelableRequestList> CREATOR = new ParcelableCreator(19);

    public ArrayList<String> activeIds;
    public ArrayList<String> addedIds;
    public ParcelableSummary[] backStack;
    public int backStackIndex;
    public String primaryId;
    public ArrayList<String> stateKeys;
    public ArrayList<ParcelableDetail> states;
    public ArrayList<StartActivityRequest> requests;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(activeIds);
        dest.writeStringList(addedIds);
        dest.writeTypedArray(backStack, flags);
        dest.writeInt(backStackIndex);
        dest.writeString(primaryId);
        dest.writeStringList(stateKeys);
        dest.writeTypedList(states);
        dest.writeTypedList(requests);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
