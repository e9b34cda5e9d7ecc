/*
 * Sends listener calls to another process: each notify method writes the interface token, then one
 * value, into a pooled Parcel and hands it to the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A snapshot listener (com.ixrara.libchecker.services.OnShootListener) in another process, called
 * through its binder: notifyCode is transaction 1 and notifyTimestamp 2, both one-way.
 */
public final class ShootListenerProxy implements RemoteCallbackApi {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void notifyCode(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ixrara.libchecker.services.OnShootListener");
            data.writeInt(code);
            // FLAG_ONEWAY means no reply parcel, hence null, and the call returns without waiting
            // for the listener.
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }
    }

    @Override
    public void notifyTimestamp(long timestamp) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ixrara.libchecker.services.OnShootListener");
            data.writeLong(timestamp);
            binder.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
