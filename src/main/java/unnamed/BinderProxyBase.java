package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the binder proxies: keeps the remote binder, its interface descriptor and a code.
 */
public abstract class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    protected BinderProxyBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
