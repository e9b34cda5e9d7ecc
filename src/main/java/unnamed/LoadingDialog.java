package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A dialog with a turning indicator, shown while a backup or a restore runs; it can't be
 * cancelled, the work dismisses it.
 */
public final class LoadingDialog extends AlertDialog {
    public LoadingDialog(Context context) {
        super(context);
        CircularProgressIndicator indicator = new CircularProgressIndicator(context);
        indicator.setIndeterminate(true);
        FrameLayout frame = new FrameLayout(context);
        int padding = ListUtils.dpToPx(24);
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setView(frame);
        setCancelable(false);
    }
}
