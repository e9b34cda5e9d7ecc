package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;

import java.util.Iterator;

/**
 * kind selects the branch. target and arg are cast to the types that branch expects, so a
 * mismatched pair fails with ClassCastException on the first update.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public AnimationUpdateListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        Object target = this.target;
        Object arg = this.arg;
        boolean vertical = true;
        switch (kind) {
            case 0: {
                AppBarLayout layout = (AppBarLayout) target;
                ScrimDrawable scrim = (ScrimDrawable) arg;
                int flags = AppBarLayout.B;
                float value = ((Float) animator.getAnimatedValue()).floatValue();
                // The same animated value drives this scrim and the layout background, but the
                // background only when it is a ScrimDrawable.
                scrim.p(value);
                Drawable bg = layout.x_2;
                if (bg instanceof ScrimDrawable) {
                    ((ScrimDrawable) bg).p(value);
                }
                Iterator it = layout.r.iterator();
                if (it.hasNext()) {
                    throw IteratorUtils.j(it);
                }
                Iterator it2 = layout.s.iterator();
                if (it2.hasNext()) {
                    throw IteratorUtils.j(it2);
                }
                return;
            }
            case 1: {
                Window window = (Window) target;
                ValueAnimator self = (ValueAnimator) arg;
                // Stop animating once the window is gone
                if (!window.getDecorView().isAttachedToWindow()) {
                    self.cancel();
                    return;
                }
                int radius = ((Integer) animator.getAnimatedValue()).intValue();
                // The animated value is scaled by five, so 4 gives a blur radius of 20.
                int blurRadius = 5 * radius;
                window.getAttributes().setBlurBehindRadius(blurRadius);
                // The attributes are set back so the window applies the changed blur radius.
                window.setAttributes(window.getAttributes());
                return;
            }
            case 2: {
                DetailFragment fragment = (DetailFragment) target;
                ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) arg;
                int animatedHeight = ((Integer) animator.getAnimatedValue()).intValue();
                // On the final frame, or when d is empty, the height goes back to -2
                // (WRAP_CONTENT). The content then sizes itself rather than keeping a fixed pixel
                // height.
                if (animator.getAnimatedFraction() != 1.0f) {
                    int i = DetailFragment.S;
                    if (!fragment.L().d.isEmpty()) {
                        lp.height = animatedHeight;
                    } else {
                        lp.height = -2;
                    }
                } else {
                    lp.height = -2;
                }
                ViewBinding viewBinding = fragment.D;
                if (viewBinding == null) {
                    viewBinding = null;
                }
                ((ActivityAppDetailBinding) viewBinding).headerContentLayout.setLayoutParams(lp);
                return;
            }
            case 3: {
                Drawable drawable = (DrawableWrapper) target;
                AnimationState anim = (AnimationState) arg;
                // The drawable redraws only when all three checks pass.
                if (anim.b(true) && anim.m != 0 && drawable.isVisible()) {
                    drawable.invalidateSelf();
                }
                return;
            }
            default: {
                // Feeds the animated offset into the pager as a fake drag
                ScrollState state = (ScrollState) target;
                ViewPager2 pager = (ViewPager2) arg;
                int animatedPosition = ((Integer) animator.getAnimatedValue()).intValue();
                // diff is the negated step since the last frame. Going from 100 to 130 gives -30,
                // so f grows by 30.
                float diff = -((float) (animatedPosition - state.a));
                PagerScroller scroller = pager.n;
                if (scroller.b.m) {
                    scroller.f -= diff;
                    // Only whole pixels are scrolled. The fraction stays as f - g for later
                    // frames. With f 10.6 and g 0, it scrolls 11 and g becomes 11.
                    int round = Math.round(scroller.f - scroller.g);
                    scroller.g += round;
                    long now = SystemClock.uptimeMillis();
                    // Orientation 0 is horizontal. Any other orientation moves the drag to the y
                    // axis.
                    if (scroller.a.getOrientation() != 0) {
                        vertical = false;
                    }
                    int dx = vertical ? round : 0;
                    int dy = vertical ? 0 : round;
                    float x = vertical ? scroller.f : 0.0f;
                    float y = vertical ? 0.0f : scroller.f;
                    scroller.c.scrollBy(dx, dy);
                    // Action 2 is ACTION_MOVE, stamped with the drag start time h and the current
                    // time.
                    MotionEvent event = MotionEvent.obtain(scroller.h, now, 2, x, y, 0);
                    scroller.d.addMovement(event);
                    event.recycle();
                }
                // The position is stored even when no drag is active, so the next delta starts
                // from here.
                state.a = animatedPosition;
                return;
            }
        }
    }
}
