/*
 * Parcelable bundle of optional display settings. Boxed fields use null to mean unset, while the
 * primitive fields always carry a value. writeToParcel writes every field in one fixed order, and
 * the reader behind CREATOR must consume them in exactly that order. Boxed values go through
 * writeSerializable, so a null written there is read back as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class ParcelableSettings implements Parcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableCreator(5);
    public CharSequence subtitle;
    public CharSequence title;
    public Boolean visible;
    public Integer sourceCount;
    public Integer marginLeft;
    public Integer marginTop;
    public Integer marginRight;
    public Integer marginBottom;
    public Integer paddingLeft;
    public Integer paddingTop;
    public Integer paddingRight;
    public Integer paddingBottom;
    public String tag;
    public Integer lineSpacing;
    public Integer colorRes;
    public Integer textSize;
    public Integer targetCount;
    public Integer textColor;
    public Boolean enabled;
    public Locale locale;
    public Integer startOffset;
    public Integer endOffset;
    public Integer iconRes;
    public Integer order;

    public int versionCode;
    public int alpha;
    public int width;
    public int height;
    public int maxLength;
    public int gravity;
    public int rotation;

    /**
     * Leaves every field at its Java default (null or 0), unlike the no-argument constructor; the
     * int argument is ignored.
     */
    public ParcelableSettings(int i) {}

    /**
     * Defaults: alpha 255, width, height and maxLength -2, enabled true; every other boxed field
     * stays null.
     */
    public ParcelableSettings() {
        this.alpha = 255;
        this.width = -2;
        this.height = -2;
        this.maxLength = -2;
        this.enabled = Boolean.TRUE;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.versionCode);
        parcel.writeSerializable(this.sourceCount);
        parcel.writeSerializable(this.targetCount);
        parcel.writeSerializable(this.startOffset);
        parcel.writeSerializable(this.endOffset);
        parcel.writeSerializable(this.lineSpacing);
        parcel.writeSerializable(this.iconRes);
        parcel.writeSerializable(this.colorRes);
        parcel.writeInt(this.alpha);
        parcel.writeString(this.tag);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.maxLength);
        CharSequence titleText = this.title;
        // CharSequence text is flattened to a String, so any styling spans are lost, and a null
        // title is written as a null string.
        parcel.writeString(titleText != null ? titleText.toString() : null);
        CharSequence subtitleText = this.subtitle;
        parcel.writeString(subtitleText != null ? subtitleText.toString() : null);
        parcel.writeInt(this.gravity);
        parcel.writeSerializable(this.paddingLeft);
        parcel.writeSerializable(this.paddingTop);
        parcel.writeSerializable(this.paddingRight);
        parcel.writeSerializable(this.paddingBottom);
        parcel.writeSerializable(this.marginLeft);
        parcel.writeSerializable(this.marginTop);
        parcel.writeSerializable(this.marginRight);
        // textColor sits between marginRight and marginBottom rather than after the margins; the
        // reading side must use this same position.
        parcel.writeSerializable(this.textColor);
        parcel.writeSerializable(this.marginBottom);
        parcel.writeSerializable(this.textSize);
        parcel.writeSerializable(this.enabled);
        // The Locale is written as a serialized object.
        parcel.writeSerializable(this.locale);
        parcel.writeSerializable(this.visible);
        parcel.writeSerializable(this.order);
    }
}
