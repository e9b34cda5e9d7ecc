package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Show/hide state of a fast-scroll thumb drawn over a view: the animator runs from 0 (hidden) to
 * 1 (shown); state is 0 out, 1 fading in, 2 in, 3 fading out.
 */
public final class ExpandController {
    public final View view;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int state;
    public int visibleState;

    public ExpandController(View view) {
        this.view = view;
        this.animator.addListener(new ExpandAnimatorListener(this));
    }

    /**
     * Stores the visible state and redraws the view.
     */
    public final void applyState(int visibleState) {
        this.visibleState = visibleState;
        this.view.invalidate();
    }
}
