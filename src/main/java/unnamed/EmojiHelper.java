package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * Emoji handling of one TextView, over emoji2's EmojiTextViewHelper; enabled is the stored switch.
 */
public final class EmojiHelper {
    public final EmojiTextViewHelper helper;
    public boolean enabled = true;

    public EmojiHelper(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }

    public final void setEnabledState(boolean enabledState) {
        this.enabled = enabledState;
        this.helper.setEnabled(enabledState);
    }

    /**
     * Passes the all-caps state on, so emoji survive the caps transformation.
     */
    public final void setEnabled(boolean allCaps) {
        this.helper.setAllCaps(allCaps);
    }

    public final TransformationMethod getTransformation(TransformationMethod transformationMethod) {
        return this.helper.wrapTransformationMethod(transformationMethod);
    }

    public final InputFilter[] getFilters(InputFilter[] current) {
        return this.helper.getFilters(current);
    }
}
