/*
 * A binder proxy for the extra remote interface whose behaviour all comes from its base class.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderSession extends BinderProxyBase implements ExtraRemoteInterface {
    public RemoteBinderSession(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
