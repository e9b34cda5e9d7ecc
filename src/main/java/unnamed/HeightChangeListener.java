package unnamed;

import android.view.View;

/**
 * Waits for an animated container's next layout, then animates its height from the old child's
 * (with the container's padding) to the new one's.
 */
public final class HeightChangeListener implements View.OnLayoutChangeListener {
    public final AnimatedContainer container;
    public final View fromView;
    public final View toView;

    public HeightChangeListener(AnimatedContainer container, View fromView, View toView) {
        this.container = container;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.container.removeOnLayoutChangeListener(this);
        int padding = this.container.getPaddingTop() + this.container.getPaddingBottom();
        AnimatedContainer.animateHeight(this.container, this.fromView.getHeight() + padding, this.toView.getHeight() + padding);
    }
}
