package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * Forwards emoji handling to {@link EmojiHelper} only when emoji support is available.
 */
public final class EmojiAwareTextHelper extends BatteryIconProvider {
    public final EmojiHelper helper;

    public EmojiAwareTextHelper(TextView textView) {
        helper = new EmojiHelper(textView);
    }

    /**
     * @return true if the Emoji helper is enabled, false otherwise.
     */
    @Override
    public final boolean isEnabled() {
        return helper.enabled;
    }

    /**
     * Sets the enabled state. Without emoji support only the stored flag changes.
     */
    @Override
    public final void setEnabledState(boolean enabledState) {
        if (!EmojiSupport.isSupported()) {
            helper.enabled = enabledState;
            return;
        }
        helper.setEnabledState(enabledState);
    }

    /**
     * Does nothing without emoji support.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        if (!EmojiSupport.isSupported()) {
            return;
        }
        helper.setEnabled(enabled);
    }

    /**
     * Wraps a TransformationMethod when emoji support is available.
     *
     * @param transformationMethod The base TransformationMethod
     * @return The transformation method to be set on the source TextView
     */
    @Override
    public final TransformationMethod getTransformation(TransformationMethod transformationMethod) {
        if (!EmojiSupport.isSupported()) {
            return transformationMethod;
        }
        return helper.getTransformation(transformationMethod);
    }

    /**
     * Wraps input filters when emoji support is available.
     *
     * @param current The original filters already set to the TextView
     * @return The filters to be set to the source TextView
     */
    @Override
    public final InputFilter[] getFilters(InputFilter[] current) {
        if (!EmojiSupport.isSupported()) {
            return current;
        }
        return helper.getFilters(current);
    }
}
