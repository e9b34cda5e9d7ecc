package unnamed;

import android.window.OnBackInvokedCallback;

import com.ixrara.libchecker.database.LCDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Platform back callbacks selected by kind. Kind 2 passes a completed back to its
 * BackCallbackBase. Kind 19 is a Function0: whether an invalidation tracker helper's database may
 * be refreshed now (always outside compatibility mode, else while the database is open).
 */
public final class IndexedCallback implements OnBackInvokedCallback, Function0 {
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

    @Override
    public final Object invoke() {
        LCDatabase_Impl database = ((InvalidationTrackerHelper) this.owner).database;
        return !database.inCompatibilityMode$room_runtime_release() || database.isOpenInternal();
    }
}
