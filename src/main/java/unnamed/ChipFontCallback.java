/*
 * Font-load callback for two kinds of target. Kind 0 holds a Chip: when a font arrives it resets
 * the chip's text and requests layout and redraw, and it ignores failures. Any other kind holds a
 * TextDrawableHelper: on a failure, or on a retrieval whose boolean is false, it marks the text
 * size dirty and tells the helper's delegate, which it reads from a private weak reference field.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public final class ChipFontCallback extends TextAppearanceFontCallback {

    public final int kind;
    public final Object target;

    public ChipFontCallback(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    private final void noOp(int i) {}

    @Override
    public void onFontRetrievalFailed(int i) {
        switch (this.kind) {
            case 0:
                break;
            default:
                TextDrawableHelper textHelper = (TextDrawableHelper) this.target;
                textHelper.setTextSizeDirty(true);
                TextDrawableHelper.TextDrawableDelegate listener = (TextDrawableHelper.TextDrawableDelegate) ((WeakReference) PrivateMembers.get(TextDrawableHelper.class, textHelper, "delegate")).get();
                if (listener != null) {
                    listener.onTextSizeChange();
                }
                break;
        }
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean z) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable content = (ChipDrawable) chip.getChipDrawable();
                // Uses the drawable's text when its private shouldDrawText says it draws text, and
                // the chip's own text otherwise. Setting the text again makes the chip pick up the
                // new font.
                chip.setText((Boolean) PrivateMembers.call(ChipDrawable.class, content, "shouldDrawText") ? content.getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
        }
        // A true flag ends here without marking the size dirty or notifying anyone.
        if (z) {
            return;
        }
        TextDrawableHelper textHelper = (TextDrawableHelper) this.target;
        textHelper.setTextSizeDirty(true);
        // The delegate is held weakly and may already be collected, hence the null check below.
        TextDrawableHelper.TextDrawableDelegate listener = (TextDrawableHelper.TextDrawableDelegate) ((WeakReference) PrivateMembers.get(TextDrawableHelper.class, textHelper, "delegate")).get();
        if (listener != null) {
            listener.onTextSizeChange();
        }
    }
}
