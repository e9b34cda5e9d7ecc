package unnamed;

import android.window.OnBackAnimationCallback;

/**
 * Platform back callback of API 34 and later, which also sees the gesture's progress; a completed
 * back goes to the BackCallbackBase.
 */
public final class ProgressBackCallback implements OnBackAnimationCallback {
    public final BackCallbackBase owner;

    public ProgressBackCallback(BackCallbackBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackInvoked() {
        this.owner.dispatchBack();
    }
}
