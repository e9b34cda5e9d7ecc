/*
 * An unchecked exception whose message ends with the parcel's read position and data size, for
 * example "Bad read Parcel: pos=12 size=40".
 */
package unnamed;

import android.os.Parcel;

public final class ParcelReadException extends RuntimeException {
	public ParcelReadException(String message, Parcel parcel) {
		super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
	}
}
