/*
 * Builds or performs one of five things from a stored Context, chosen by kind each time getValue2
 * runs. The choices are a styled, centred text view, a float animator with a fast-out-slow-in
 * curve, one of two data files resolved under the context, or a launch of the settings screen.
 * Nothing is cached, so every call builds a new object or starts the activity again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.settings.view.SettingsActivity;

import java.io.File;

public final class ComponentFactory implements ValueHolder {
    public final int kind;
    public final Context context;

    public ComponentFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object getValue2() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                AppCompatTextView appCompatTextView = new AppCompatTextView(new ContextThemeWrapper(context, R.style.TextView_SansSerifCondensedMedium));
                // -2 is WRAP_CONTENT for both sizes and gravity 17 is CENTER, so the label fits
                // its text and sits in the middle of a FrameLayout.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 17;
                Integer margin = 24;
                layoutParams.topMargin = ListUtils.toPx(margin);
                layoutParams.bottomMargin = ListUtils.toPx(margin);
                appCompatTextView.setLayoutParams(layoutParams);
                // Unit 2 is scaled pixels, so the 14 follows the user's font size setting.
                appCompatTextView.setTextSize(2, 14.0f);
                return appCompatTextView;
            case 1:
                ValueAnimator animator = ValueAnimator.ofFloat(new float[0]);
                animator.setInterpolator(AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in));
                return animator;
            case 2:
                File configsFile = CursorUtils.resolveFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                ShapeTreatment.checkValue(configsFile);
                return configsFile;
            case 3:
                File sessionFile = CursorUtils.resolveFile(context, "firebaseSessions/sessionDataStore.data");
                ShapeTreatment.checkValue(sessionFile);
                return sessionFile;
            default:
                // This branch acts only by side effect and returns the unit marker in place of a
                // value.
                context.startActivity(new Intent(context, SettingsActivity.class));
                return UnitValue.INSTANCE;
        }
    }
}
