/*
 * Parcels the constraints of a date range. It writes three bounds and the validator as nested
 * parcelables, each with its class name, and then the first day of the week as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A date range's constraints: start, end and opening month, a validator and the first day of the week.
 */
public final class ParcelableRuleSet implements Parcelable {
    public static final Parcelable.Creator<ParcelableRuleSet> CREATOR = new ParcelableCreator(8);

    public final ParcelableRuleBound start;
    public final ParcelableRuleBound end;
    public final ParcelableLong validator;
    public final ParcelableRuleBound openAt;
    public final int firstDayOfWeek;

    public ParcelableRuleSet(ParcelableRuleBound start, ParcelableRuleBound end, ParcelableLong validator, ParcelableRuleBound openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object is written with flags 0, and a null one is written as a null marker.
        dest.writeParcelable(start, 0);
        dest.writeParcelable(end, 0);
        // The write order is start, end, openAt, then validator, which is not the constructor's
        // order. A reader must follow this write order.
        dest.writeParcelable(openAt, 0);
        dest.writeParcelable(validator, 0);
        dest.writeInt(firstDayOfWeek);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
