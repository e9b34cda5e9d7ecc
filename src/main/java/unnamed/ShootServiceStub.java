/*
 * A Binder endpoint for the IShootService interface: onTransact unmarshals incoming calls and
 * dispatches them to four methods that act on a ShootService. The service is held only through a
 * weak reference, so each of those methods first fetches it and does nothing, or reports false,
 * once it is gone. Snapshot work is launched as a coroutine in the service's lifecycle scope, and
 * listeners are kept in the service's RemoteCallbackList.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.ixrara.libchecker.services.ShootService;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

public final class ShootServiceStub extends Binder implements ShootServiceApi {
    public static final int VERSION = 0;

    public final WeakReference serviceRef;

    public ShootServiceStub(ShootService shootService) {
        super();

        // Registers this object as the local implementation, so queryLocalInterface on this binder
        // in the same process returns the stub itself and skips parceling.
        attachInterface(this, "com.ixrara.libchecker.services.IShootService");

        // The reference is weak, so a binder that remote clients keep alive does not keep the
        // service reachable.
        serviceRef = new WeakReference<>(shootService);
    }

    @Override
    public final void computeSnapshot(boolean force) {
        Timber.d("computeSnapshot: dropPrevious = " + force);
        ShootService shootService = (ShootService) serviceRef.get();
        if (shootService == null) {
            return;
        }
        LifecycleCoroutineScope scope = StateBase2.scopeOf(shootService);
        CoroutineDispatcher config = Dispatchers.getDefault();
        // Built with the caller's force flag and run on Dispatchers.getIO() inside the service's
        // lifecycle scope.
        SnapshotTask task = new SnapshotTask(shootService, force, false, null);
        CursorUtils.launch(
                2,
                Dispatchers.getIO(),
                scope,
                task);
    }

    @Override
    public final void registerOnShootListener(RemoteCallbackApi listener) {
        Timber.d("registerOnShootOverListener " + listener);
        // Null listeners are ignored; they arise when a transaction carries no binder.
        if (listener == null) {
            return;
        }
        ShootService shootService = (ShootService) serviceRef.get();
        if (shootService == null) {
            return;
        }
        RemoteCallbackList callbackList = shootService.listeners;
        // The service's listener list may be null, and then registration is skipped.
        if (callbackList != null) {
            callbackList.register(listener);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean isShooting() {
        ShootService shootService = (ShootService) serviceRef.get();
        // Reports false once the service has been collected.
        return shootService != null ? shootService.shooting : false;
    }

    @Override
    public final boolean onTransact(int transactionId, Parcel databuffer, Parcel data, int flags) throws RemoteException {
        // Codes 1 through 0x00ffffff are user transactions and must begin with the matching
        // interface token; enforceInterface throws otherwise.
        if (transactionId >= 1 && transactionId <= 0x00ffffff) {
            databuffer.enforceInterface("com.ixrara.libchecker.services.IShootService");
        }
        // This code asks for the descriptor, so the reply holds only that string, with no
        // exception header.
        if (transactionId == 1598968902) {
            data.writeString("com.ixrara.libchecker.services.IShootService");
            return true;
        }
        // databuffer is the incoming parcel and data is the reply; each handled code writes
        // writeNoException before any result.
        switch (transactionId) {
            case 1:
                // The flag arrives as an int, and any nonzero value means true.
                boolean force = databuffer.readInt() != 0;
                computeSnapshot(force);
                data.writeNoException();
                return true;
            case 2:
                boolean isShooting = isShooting();
                data.writeNoException();
                data.writeInt(isShooting ? 1 : 0);
                return true;
            case 3:
                IBinder binder3 = databuffer.readStrongBinder();
                RemoteCallbackApi listener3 = null;
                if (binder3 != null) {
                    // A listener in this process is used directly; otherwise the remote binder is
                    // wrapped in a ShootListenerProxy that carries calls over it.
                    IInterface iinterface = binder3.queryLocalInterface("com.ixrara.libchecker.services.OnShootListener");
                    if (iinterface != null && iinterface instanceof RemoteCallbackApi) {
                        RemoteCallbackApi castedListener3 = (RemoteCallbackApi) iinterface;
                        listener3 = castedListener3;
                    } else {
                        ShootListenerProxy newListener = new ShootListenerProxy();
                        newListener.binder = binder3;
                        listener3 = newListener;
                    }
                }
                registerOnShootListener(listener3);
                data.writeNoException();
                return true;
            case 4:
                // Unmarshals the listener the same way as code 3.
                IBinder binder2 = databuffer.readStrongBinder();
                RemoteCallbackApi listener2 = null;
                if (binder2 != null) {
                    IInterface iinterface = binder2.queryLocalInterface("com.ixrara.libchecker.services.OnShootListener");
                    if (iinterface != null && iinterface instanceof RemoteCallbackApi) {
                        RemoteCallbackApi castedListener2 = (RemoteCallbackApi) iinterface;
                        listener2 = castedListener2;
                    } else {
                        ShootListenerProxy newListener = new ShootListenerProxy();
                        newListener.binder = binder2;
                        listener2 = newListener;
                    }
                }
                unregisterOnShootListener(listener2);
                data.writeNoException();
                return true;
            default:
                // Unknown codes fall back to Binder's default handling.
                return super.onTransact(transactionId, databuffer, data, flags);
        }
    }

    @Override
    public final void unregisterOnShootListener(RemoteCallbackApi listener) {
        Timber.d("unregisterOnShootOverListener " + listener);
        ShootService shootService = (ShootService) serviceRef.get();
        if (shootService == null) {
            return;
        }
        RemoteCallbackList callbackList = shootService.listeners;
        if (callbackList != null) {
            callbackList.unregister(listener);
        }
    }
}
