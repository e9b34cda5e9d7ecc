package unnamed;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holder of static view helpers of the lists.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Pixels for the given density-independent pixels. */
    public static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void setCornerRadius(MaterialCardView card, float radius) {
        card.setRadius(radius);
    }

    /**
     * Strikes the shown text through: the app it names is no longer installed. The mark is part of
     * the text, so the next text set on a reused row drops it.
     */
    public static void markMissing(TextView view) {
        SpannableString text = new SpannableString(view.getText());
        text.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }
}
