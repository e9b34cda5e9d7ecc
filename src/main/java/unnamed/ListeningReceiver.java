/*
 * Broadcast receiver base whose static listener table and request-id counter, starting at 1, are
 * shared by every subclass.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ListeningReceiver extends BroadcastReceiver {

    public static final SparseArray listeners = new SparseArray();
    public static int nextRequestId = 1;
}
