package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Platform back callbacks selected by kind; kind 0 hands the back press to a compat delegate.
 */
public final class DelegateBackInvokedCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public DelegateBackInvokedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        ((ReceiverHost) this.target).onBackPressed();
    }
}
