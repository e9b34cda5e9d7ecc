/*
 * Compares each new WindowInsets with the last insets seen. When some inset types only grew or
 * only shrank, it starts a WindowInsetsAnimationCompat driven by a 0-to-1 ValueAnimator, with
 * bounds, interpolator and duration chosen from the change. lastInsets is the state carried
 * between calls. Every path ends by passing the raw insets to InsetsAnimationHelper.dispatch, so
 * the view receives them whether or not an animation starts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * View.OnApplyWindowInsetsListener that detects inset changes and dispatches animations.
 * Computes the lower and upper bounds of the changed insets and drives the
 * animation with a ValueAnimator.
 */
public final class InsetsAnimationCallback implements View.OnApplyWindowInsetsListener {
    public final CallbackHolder callback;
    /**
     * Baseline for the next comparison; it is null until root insets are known.
     */
    public WindowInsetsCompat lastInsets;

    public InsetsAnimationCallback(View view, CallbackHolder callbackHolder) {
        this.callback = callbackHolder;
        WeakHashMap weakHashMap = ViewTags.TAGS;
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
        WindowInsetsCompat copiedInsets;
        if (rootInsets != null) {
            // copy the current root insets with the builder matching the platform level
            copiedInsets = new WindowInsetsCompat.Builder(rootInsets).build();
        } else {
            copiedInsets = null;
        }
        this.lastInsets = copiedInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout there is nothing to animate, so the insets are only recorded.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
            return InsetsAnimationHelper.dispatch(view, windowInsets);
        }
        WindowInsetsCompat newInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        WindowInsetsCompat newImpl = newInsets;
        if (this.lastInsets == null) {
            WeakHashMap weakHashMap = ViewTags.TAGS;
            this.lastInsets = ViewCompat.getRootWindowInsets(view);
        }
        // If the root still gives no baseline, the new insets are adopted without animating.
        if (this.lastInsets == null) {
            this.lastInsets = newInsets;
            return InsetsAnimationHelper.dispatch(view, windowInsets);
        }
        CallbackHolder tagCallbackHolder = InsetsAnimationHelper.getTag(view);
        // When the tagged holder already carries these exact insets, the change is passed through
        // and lastInsets stays as it was.
        if (tagCallbackHolder != null && Objects.equals(tagCallbackHolder.insets, newInsets)) {
            return InsetsAnimationHelper.dispatch(view, windowInsets);
        }
        int[] typesChanged = new int[1];
        int[] typesSmaller = new int[1];
        WindowInsetsCompat prevInsets = this.lastInsets;
        // Tests each single type bit from 1 up to 512. A type whose four sides all rose or stayed
        // the same goes into typesChanged, and one whose sides all fell or stayed the same goes
        // into typesSmaller. Equal insets pass both tests and mixed changes pass neither, so both
        // are left out. Example: bottom going from 0 to 300 fails the first test and passes the
        // second, setting that bit in typesChanged.
        for (int typeIndex = 1; typeIndex <= 512; typeIndex <<= 1) {
            Insets newValue = newImpl.getInsets(typeIndex);
            Insets prevValue = prevInsets.getInsets(typeIndex);
            int newLeft = newValue.left;
            int newBottom = newValue.bottom;
            int newRight = newValue.right;
            int newTop = newValue.top;
            int prevLeft = prevValue.left;
            int prevBottom = prevValue.bottom;
            int prevRight = prevValue.right;
            int prevTop = prevValue.top;
            boolean anySmaller = newLeft <= prevLeft && newTop <= prevTop && newRight <= prevRight && newBottom <= prevBottom;
            boolean anyBigger = newLeft >= prevLeft && newTop >= prevTop && newRight >= prevRight && newBottom >= prevBottom;
            if (anySmaller != anyBigger) {
                if (!anySmaller) {
                    typesChanged[0] |= typeIndex;
                } else {
                    typesSmaller[0] |= typeIndex;
                }
            }
        }
        // smallerBits therefore holds the types that grew, and biggerBits the types that shrank.
        int smallerBits = typesChanged[0];
        int biggerBits = typesSmaller[0];
        int allChanged = smallerBits | biggerBits;
        if (allChanged == 0) {
            this.lastInsets = newInsets;
            return InsetsAnimationHelper.dispatch(view, windowInsets);
        }
        WindowInsetsCompat prevInsetsForAnim = this.lastInsets;
        // Bit 8 is checked first, then the mask 0x207; when neither is set the interpolator is
        // null.
        Interpolator interpolator = (smallerBits & 8) != 0 ? InsetsAnimationHelper.showInterpolator :
                (biggerBits & 8) != 0 ? InsetsAnimationHelper.hideInterpolator :
                (smallerBits & 0x207) != 0 ? InsetsAnimationHelper.fastShowInterpolator :
                (biggerBits & 0x207) != 0 ? InsetsAnimationHelper.fastHideInterpolator :
                null;
        // Any change that includes bit 8 runs for 160 ms; every other change runs for 250 ms.
        long duration = (allChanged & 8) != 0 ? 160L : 250L;
        WindowInsetsAnimationCompat insetsAnimation = new WindowInsetsAnimationCompat(allChanged, interpolator, duration);
        insetsAnimation.setFraction(0.0f);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(insetsAnimation.getDurationMillis());
        // The per-side minimum and maximum of the old and new combined insets form the animation
        // bounds. A bottom of 0 before and 300 after gives a lower bound of 0 and an upper bound
        // of 300.
        Insets combinedNew = newImpl.getInsets(allChanged);
        Insets combinedPrev = prevInsetsForAnim.getInsets(allChanged);
        Insets minInsets = Insets.of(
                Math.min(combinedNew.left, combinedPrev.left),
                Math.min(combinedNew.top, combinedPrev.top),
                Math.min(combinedNew.right, combinedPrev.right),
                Math.min(combinedNew.bottom, combinedPrev.bottom));
        Insets maxInsets = Insets.of(
                Math.max(combinedNew.left, combinedPrev.left),
                Math.max(combinedNew.top, combinedPrev.top),
                Math.max(combinedNew.right, combinedPrev.right),
                Math.max(combinedNew.bottom, combinedPrev.bottom));
        WindowInsetsAnimationCompat.BoundsCompat animationInfo = new WindowInsetsAnimationCompat.BoundsCompat(minInsets, maxInsets);
        // The animation start is dispatched before the update and end listeners are attached. The
        // ValueAnimator itself is handed only to InsetsRunnable, which OneShotPreDrawListener runs
        // once before the view's next draw.
        InsetsAnimationHelper.startAnimation(view, insetsAnimation, newInsets, false);
        WindowInsetsAnimationCompat animation = insetsAnimation;
        valueAnimator.addUpdateListener(new InsetsUpdateListener(animation, newInsets, prevInsetsForAnim, allChanged, view));
        valueAnimator.addListener(new InsetsEndListener(animation, view));
        OneShotPreDrawListener.add(view, new InsetsRunnable(view, animation, animationInfo, valueAnimator, 2, false));
        // Stored only after the animation is set up, so prevInsetsForAnim keeps the old baseline
        // for the update listener.
        this.lastInsets = newInsets;
        return InsetsAnimationHelper.dispatch(view, windowInsets);
    }
}
