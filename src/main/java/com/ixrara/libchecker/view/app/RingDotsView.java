package com.ixrara.libchecker.view.app;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.DotsState;
import unnamed.MultiTaskRunnable;

/**
 * A loading animation: dots on a ring that turns while the view is shown.
 */
public class RingDotsView extends View {
    private static final int DOTS = 8;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    public float angle;
    /** What the ring shows, as kept for it. */
    public final unnamed.DotsModel dotsModel = new unnamed.DotsModel();
    // Whether the ring is to turn (it is shown), and a state to take before it next starts
    public boolean animating;
    public DotsState pendingState;

    public RingDotsView(Context context) {
        this(context, null);
    }

    public RingDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3949AB);
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void startAnimation() {
        if (isAnimating()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Puts the dots where the state has them. */
    public void applyState(DotsState state) {
        pendingState = null;
        angle = state.angle;
        invalidate();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // A flipper hides the children it doesn't show; they stay attached. The ring starts on a
        // posted step, once the view is attached.
        animating = isVisible;
        if (isVisible) {
            post(new MultiTaskRunnable(22, this));
        } else {
            stopAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float dot = Math.min(cx, cy) / 6f;
        float radius = Math.min(cx, cy) - dot;
        for (int i = 0; i < DOTS; i++) {
            double a = Math.toRadians(angle + i * 360f / DOTS);
            // The dots fade along the ring, so the turn is seen.
            paint.setAlpha(255 * (i + 1) / DOTS);
            canvas.drawCircle(cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), dot, paint);
        }
    }
}
