package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the binder stubs: a Binder that is its own interface, attached under the given
 * descriptor.
 */
public abstract class BinderBase extends Binder implements IInterface {

    protected BinderBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
