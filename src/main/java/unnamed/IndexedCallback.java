package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Platform back callbacks selected by kind. Kind 2 passes a completed back to its
 * BackCallbackBase.
 */
public final class IndexedCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object owner;

    /** The second object the callback of a kind needs; null when it needs none. */
    public Object extra;

    public IndexedCallback(int kind, Object owner, Object extra) {
        this(kind, owner);
        this.extra = extra;
    }

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onBackInvoked() {
        ((BackCallbackBase) this.owner).dispatchBack();
    }
}
