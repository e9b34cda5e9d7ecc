/*
 * Adds flex-item settings to margin layout parameters and writes them to a Parcel. The shared
 * CREATOR, built with kind 16, is what reads them back, so it must read the same fields in the
 * same order as writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

/**
 * The layout parameters of a flex list's item: grow, shrink, alignment, basis, size bounds and wrapping.
 */
public final class FlexItemLayoutParams extends ViewGroup.MarginLayoutParams implements Parcelable {
    public static final Parcelable.Creator<FlexItemLayoutParams> CREATOR = new ParcelableCreator(16);

    public float grow;
    /**
     * Defaults: grow 0, shrink 1, alignSelf and basisPercent -1, min sizes 0, and max sizes
     * 16777215.
     */
    public float shrink = 1.0f;
    public int alignSelf = -1;
    public float basisPercent = -1.0f;
    public int minWidth;
    public int minHeight;
    public int maxWidth = 16777215;
    public int maxHeight = 16777215;
    public boolean wrapBefore;

    public FlexItemLayoutParams(int width, int height) {
        super(width, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(grow);
        dest.writeFloat(shrink);
        dest.writeInt(alignSelf);
        dest.writeFloat(basisPercent);
        dest.writeInt(minWidth);
        dest.writeInt(minHeight);
        dest.writeInt(maxWidth);
        dest.writeInt(maxHeight);
        // The boolean is written as one byte, 1 for true and 0 for false, and must be read back
        // the same way.
        dest.writeByte((byte) (wrapBefore ? 1 : 0));
        // The inherited margins and size follow the item fields in this order: bottom, left,
        // right, top, then height before width.
        dest.writeInt(bottomMargin);
        dest.writeInt(leftMargin);
        dest.writeInt(rightMargin);
        dest.writeInt(topMargin);
        dest.writeInt(height);
        dest.writeInt(width);
    }
}
