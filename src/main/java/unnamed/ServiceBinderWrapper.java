/*
 * Minimal IInterface whose asBinder returns the mutable binder field, which is null until
 * assigned.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderWrapper implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
