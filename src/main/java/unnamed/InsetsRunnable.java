package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Runs when the view is next drawn: tells the view tree the animation starts, with its bounds, and
 * starts the animator. kind and flag are the values the caller passes for this step.
 */
public final class InsetsRunnable implements Runnable {
    public final View view;
    public final WindowInsetsAnimationCompat animation;
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;
    public final ValueAnimator animator;
    public final int kind;
    public final boolean flag;

    public InsetsRunnable(View view, WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds, ValueAnimator animator, int kind, boolean flag) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        InsetsAnimationHelper.dispatchOnStart(this.view, this.animation, this.bounds);
        this.animator.start();
    }
}
