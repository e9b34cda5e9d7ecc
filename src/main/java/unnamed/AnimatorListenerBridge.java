/*
 * Adapts a platform Animator listener to androidx's ViewPropertyAnimatorListener: start, end and
 * cancel are each forwarded with the stored view instead of the animator, so the listener learns
 * which view was animated.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Passes the platform animator's start, end and cancel on to a ViewPropertyAnimatorListener,
 * with the animated view.
 */
public final class AnimatorListenerBridge extends AnimatorListenerAdapter {
    public final ViewPropertyAnimatorListener listener;
    public final View view;

    public AnimatorListenerBridge(ViewPropertyAnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    /**
     * The platform follows a cancel with an end callback, so a cancelled animation reaches the
     * listener twice, as cancel and then end.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        this.listener.onAnimationCancel(this.view);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.listener.onAnimationEnd(this.view);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.listener.onAnimationStart(this.view);
    }
}
