package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.R;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import java.util.List;

/**
 * Static helpers of the insets animations run before API 30: the curves, the lookup of a view's
 * callback, and the dispatch of each animation step down the view tree. A callback in stop mode
 * keeps a step from its view's children.
 */
public final class InsetsAnimationHelper {
    /** The keyboard appears with a slight overshoot and disappears accelerating. */
    public static final Interpolator showInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final Interpolator hideInterpolator = new FastOutLinearInInterpolator();
    /** System bars come in decelerating and leave accelerating. */
    public static final Interpolator fastShowInterpolator = new LinearOutSlowInInterpolator();
    public static final Interpolator fastHideInterpolator = new FastOutLinearInInterpolator();

    private InsetsAnimationHelper() {
    }

    /** Hands the insets on to the view itself unless it has its own insets listener. */
    public static WindowInsets dispatch(View view, WindowInsets insets) {
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return insets;
        }
        return view.onApplyWindowInsets(insets);
    }

    /** The animation callback set on the view, or null. */
    public static CallbackHolder getTag(View view) {
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        return listener instanceof InsetsAnimationCallback ? ((InsetsAnimationCallback) listener).callback : null;
    }

    /** Records the target insets on each callback and tells it the animation is about to run. */
    public static void startAnimation(View view, WindowInsetsAnimationCompat animation, WindowInsetsCompat insets, boolean stopDispatch) {
        CallbackHolder callback = getTag(view);
        if (callback != null) {
            callback.insets = insets;
            if (!stopDispatch) {
                callback.onPrepare(animation);
                stopDispatch = callback.getDispatchMode() == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                startAnimation(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    public static void dispatchOnStart(View view, WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        CallbackHolder callback = getTag(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.getDispatchMode() == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    /** Each callback may change the insets its children get. */
    public static void dispatchOnProgress(View view, WindowInsetsCompat insets, List running) {
        CallbackHolder callback = getTag(view);
        if (callback != null) {
            insets = callback.onProgress(insets, running);
            if (callback.getDispatchMode() == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnProgress(group.getChildAt(i), insets, running);
            }
        }
    }

    public static void dispatchOnEnd(View view, WindowInsetsAnimationCompat animation) {
        CallbackHolder callback = getTag(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.getDispatchMode() == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnEnd(group.getChildAt(i), animation);
            }
        }
    }

    /**
     * The insets part way from start to target: the animated types move by the fraction, the
     * others are at their target already.
     */
    public static WindowInsetsCompat interpolateInsets(WindowInsetsCompat target, WindowInsetsCompat start, float fraction, int typeMask) {
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(target);
        for (int type = 1; type <= 512; type <<= 1) {
            Insets targetInsets = target.getInsets(type);
            if ((typeMask & type) == 0) {
                builder.setInsets(type, targetInsets);
                continue;
            }
            Insets startInsets = start.getInsets(type);
            float remaining = 1.0f - fraction;
            builder.setInsets(type, Insets.of(
                    Math.max(0, targetInsets.left - (int) (0.5 + (targetInsets.left - startInsets.left) * remaining)),
                    Math.max(0, targetInsets.top - (int) (0.5 + (targetInsets.top - startInsets.top) * remaining)),
                    Math.max(0, targetInsets.right - (int) (0.5 + (targetInsets.right - startInsets.right) * remaining)),
                    Math.max(0, targetInsets.bottom - (int) (0.5 + (targetInsets.bottom - startInsets.bottom) * remaining))));
        }
        return builder.build();
    }
}
