package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The snapshot service's binder contract (com.ixrara.libchecker.services.IShootService): take a
 * snapshot of the installed apps, tell whether one is being taken, and register the listeners told
 * of its progress and of the time it was saved under.
 */
public interface ShootServiceApi extends IInterface {
    void computeSnapshot(boolean dropPrevious) throws RemoteException;

    boolean isShooting() throws RemoteException;

    void registerOnShootListener(RemoteCallbackApi listener) throws RemoteException;

    void unregisterOnShootListener(RemoteCallbackApi listener) throws RemoteException;
}
