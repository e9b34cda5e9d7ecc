package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * When the animator ends, the animation is complete and the view tree is told.
 */
public final class InsetsEndListener extends AnimatorListenerAdapter {
    public final WindowInsetsAnimationCompat animation;
    public final View view;

    public InsetsEndListener(WindowInsetsAnimationCompat animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animation.setFraction(1.0f);
        InsetsAnimationHelper.dispatchOnEnd(this.view, this.animation);
    }
}
