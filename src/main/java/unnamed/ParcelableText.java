/*
 * Saves a view's task state after its superclass's state. The order is name, progress, running as
 * an int, folder, mode, then count.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A view's saved state of a running task: its name, progress, folder, mode and count.
 */
public final class ParcelableText extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelableText> CREATOR = new ParcelableCreator(27);

    public String name;
    public float progress;
    public boolean running;
    public String folder;
    public int mode;
    public int count;

    public ParcelableText(Parcel source) {
        super(source);
    }

    public ParcelableText(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The name and the folder are written with writeString, so either may be null and reads
        // back as null.
        dest.writeString(name);
        dest.writeFloat(progress);
        // The running flag takes a full int, 1 or 0, and it sits between the progress float and
        // the folder string.
        dest.writeInt(running ? 1 : 0);
        dest.writeString(folder);
        dest.writeInt(mode);
        dest.writeInt(count);
    }
}
