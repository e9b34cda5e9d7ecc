/*
 * Animator listener whose kind selects one of two hooks into a shared ArcAnimState. With kind 1,
 * the end of an animation resets the state and forwards the end to the registered
 * Animatable2Compat callback, passing the state's value as the drawable. With kind 0, each repeat
 * advances the colour index. Every other combination runs only the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class CircleAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ArcAnimState state;

    public CircleAnimatorListener(ArcAnimState arcAnimState, int i) {
        this.kind = i;
        this.state = arcAnimState;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                ArcAnimState arcAnimState = this.state;
                // The reset runs before the callback, so the callback sees the state after the
                // reset.
                arcAnimState.reset();
                Animatable2Compat.AnimationCallback animationListener = arcAnimState.listener;
                // When no callback is registered, the end is absorbed after the reset.
                if (animationListener != null) {
                    animationListener.onAnimationEnd((Drawable) arcAnimState.value);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationRepeat(animator);
                ArcAnimState arcAnimState = this.state;
                // Advances by SWEEP_ANGLES.length and wraps at the color count. Index 3 with step
                // 4 and 5 colors gives 2.
                arcAnimState.currentIndex = (arcAnimState.currentIndex + ArcAnimState.SWEEP_ANGLES.length) % arcAnimState.frames.indicatorColors.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
