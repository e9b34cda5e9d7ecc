/*
 * Forwards alpha, translation, duration, listener and cancel calls to a view's property animator,
 * holding the view only weakly so that each call does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    /**
     * Weak, so the wrapper does not keep the view alive.
     */
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void setAlpha(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // view.animate() returns the same animator for a given view, so settings made by
            // separate calls combine.
            view.animate().alpha(value);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(value);
        }
    }

    public final void setListener2(ViewPropertyAnimatorListener listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                // The listener is wrapped in a bridge together with the view; passing null clears
                // any listener.
                view.animate().setListener(new AnimatorListenerBridge(listener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
    }
}
