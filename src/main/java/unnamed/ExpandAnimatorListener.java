/*
 * Finishes an ExpandController's animation. A cancelled run only resets the cancel flag.
 * Otherwise, a final animated value of 0 sets state 0 and applies it, and any other value sets
 * state 2 and redraws the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandController owner;
    public boolean cancelled;

    public ExpandAnimatorListener(ExpandController owner) {
        super();
        this.cancelled = false;
        this.owner = owner;
    }

    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    public void onAnimationEnd(Animator animation) {
        if(this.cancelled) {
            this.cancelled = false;
            return;
        }

        ExpandController owner = this.owner;
        if(((Float) owner.animator.getAnimatedValue()).floatValue() == 0f) {
            owner.state = 0;
            owner.applyState(0);
            return;
        }

        owner.state = 2;
        owner.view.invalidate();
    }
}
