/*
 * Binder interface reporting either an int code or a long timestamp; either call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackApi extends IInterface {
    void notifyCode(int code) throws RemoteException;

    void notifyTimestamp(long timestamp) throws RemoteException;
}
