package unnamed;

import android.animation.ValueAnimator;

/**
 * The fast-scroll thumb of a list, which fades in and out: animationState is 0 hidden, 1 showing,
 * 2 shown and 3 hiding, showHideAnimator runs the fade.
 */
public final class ListFastScroller {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
}
