/*
 * Marker for an Android binder IInterface that adds no members.
 */
package unnamed;

import android.os.IInterface;

public interface ExtraRemoteInterface extends IInterface {}
