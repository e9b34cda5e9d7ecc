/*
 * Drives one insets animation from a ValueAnimator: on each frame the animator's fraction goes
 * into the animation, the insets for that point are computed between the start and target insets
 * for the type mask, and the result is sent down from view with this animation as the only one
 * running.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Collections;

/**
 * Each animator frame moves the animation's fraction and dispatches the insets in between down
 * the view tree.
 */
public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowInsetsAnimationCompat animation;
    public final WindowInsetsCompat target;
    public final WindowInsetsCompat start;
    public final int typeMask;
    public final View view;

    public InsetsUpdateListener(WindowInsetsAnimationCompat animation, WindowInsetsCompat target, WindowInsetsCompat start, int typeMask, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Set first, so getInterpolatedFraction on the next line reflects this frame rather than
        // the previous one.
        this.animation.setFraction(animator.getAnimatedFraction());
        WindowInsetsCompat insets = InsetsAnimationHelper.interpolateInsets(this.target, this.start, this.animation.getInterpolatedFraction(), this.typeMask);
        InsetsAnimationHelper.dispatchOnProgress(this.view, insets, Collections.singletonList(this.animation));
    }
}
