/*
 * Parcels a request to start an IntentSender. The parcel holds the sender, the fill-in intent, and
 * then the two flag ints, in that order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to start an IntentSender for a result: the sender, the fill-in intent and the flag values.
 */
public final class ParcelableIntentSender implements Parcelable {
    public static final Parcelable.Creator<ParcelableIntentSender> CREATOR = new ParcelableCreator(21);

    public final IntentSender sender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public ParcelableIntentSender(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.sender = sender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents, and it writes a
        // null marker when the object is null. The sender and the fill-in intent may therefore
        // each be null.
        dest.writeParcelable(sender, flags);
        dest.writeParcelable(fillInIntent, flags);
        // The two flag ints follow the parcelables directly, mask first and then values. A reader
        // that swaps them would get the wrong flags without any error.
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
