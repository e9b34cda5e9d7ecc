/*
 * Final subclass of BinderProxyBase that adds nothing: its constructor forwards the binder, string
 * and int unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderProxyBase {

    public BinderServiceProxy(IBinder ibinder, String str, int i) {
        super(ibinder, str, i);
    }
}
