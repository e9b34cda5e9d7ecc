package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Undoes what an effect set up when it leaves the composition; kind 2 lets go of a view's shared
 * insets listener, removing it once no view holds it.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DisposeAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void dispose() {
        InsetsHolder holder = (InsetsHolder) this.target;
        View view = (View) this.arg;
        holder.accessCount--;
        if (holder.accessCount == 0) {
            ViewInsetsCompat.setOnApplyInsetsListener(view, null);
            ViewAnimationCompat.setInsetsAnimationCallback(view, null);
            view.removeOnAttachStateChangeListener(holder.insetsListener);
        }
    }
}
