package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;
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
                MaterialShapeDrawable scrim = (MaterialShapeDrawable) arg;
                float value = ((Float) animator.getAnimatedValue()).floatValue();
                // The same animated value drives this scrim and the layout background, but the
                // status bar foreground only when it is a MaterialShapeDrawable.
                scrim.setElevation(value);
                Drawable bg = layout.getStatusBarForeground();
                if (bg instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) bg).setElevation(value);
                }
                Iterator it = ((Iterable) PrivateMembers.get(AppBarLayout.class, layout, "liftOnScrollListeners")).iterator();
                if (it.hasNext()) {
                    throw IteratorUtils.j(it);
                }
                Iterator it2 = ((Iterable) PrivateMembers.get(AppBarLayout.class, layout, "liftProgressListeners")).iterator();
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
                BaseDetailActivity fragment = (BaseDetailActivity) target;
                ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) arg;
                int animatedHeight = ((Integer) animator.getAnimatedValue()).intValue();
                // On the final frame, or when the header's feature row is empty, the height goes
                // back to -2 (WRAP_CONTENT). The content then sizes itself rather than keeping a
                // fixed pixel height.
                if (animator.getAnimatedFraction() != 1.0f) {
                    if (!fragment.featureAdapter.getData().isEmpty()) {
                        lp.height = animatedHeight;
                    } else {
                        lp.height = -2;
                    }
                } else {
                    lp.height = -2;
                }
                ViewBinding viewBinding = fragment.binding;
                if (viewBinding == null) {
                    viewBinding = null;
                }
                ((ActivityAppDetailBinding) viewBinding).headerContentLayout.setLayoutParams(lp);
                return;
            }
            case 3: {
                Drawable drawable = (DeterminateDrawable) target;
                BaseProgressIndicatorSpec anim = (BaseProgressIndicatorSpec) arg;
                // The drawable redraws only when all three checks pass.
                if (anim.hasWavyEffect(true) && anim.waveSpeed != 0 && drawable.isVisible()) {
                    drawable.invalidateSelf();
                }
                return;
            }
            default: {
                // Feeds the animated offset into the pager as a fake drag
                Ref.IntRef state = (Ref.IntRef) target;
                ViewPager2 pager = (ViewPager2) arg;
                int animatedPosition = ((Integer) animator.getAnimatedValue()).intValue();
                // diff is the negated step since the last frame. Going from 100 to 130 gives -30,
                // so the drag moves on by 30.
                float diff = -((float) (animatedPosition - state.element));
                // Only whole pixels are scrolled; the rest is kept for later frames. Nothing
                // moves while no fake drag is active.
                pager.fakeDragBy(diff);
                // The position is stored even when no drag is active, so the next delta starts
                // from here.
                state.element = animatedPosition;
                return;
            }
        }
    }
}
