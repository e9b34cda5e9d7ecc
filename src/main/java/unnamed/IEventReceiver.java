/*
 * Binder callback interface: reports its version and receives typed events with a Bundle of
 * values.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IEventReceiver extends IInterface {
    int getVersion();

    void notifyEvent(long eventType, Bundle eventValues, String dataSourceId, String subscriptionId);
}
