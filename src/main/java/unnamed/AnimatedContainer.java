package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A container that shows one child at a time and animates its own height when it switches to
 * another.
 */
public abstract class AnimatedContainer extends FrameLayout {
    public AnimatedContainer(Context context) {
        super(context);
    }

    /** The child shown now. */
    public abstract View getDisplayedChildView();

    /** Switches to the view; before runs before the switch, after once it is done. */
    public abstract void showView(View view, ContainerCallback before, ContainerCallback after);

    /** Called by the switch callbacks: step 0 before the switch, 1 after it. */
    public abstract void onSwitchStep(int step);

    /** Animates the container's height from one value to the other, then lets it wrap again. */
    public static void animateHeight(AnimatedContainer container, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            container.setLayoutParams(params);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                ViewGroup.LayoutParams params = container.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                container.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
