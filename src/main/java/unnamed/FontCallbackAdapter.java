package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontCallbackAdapter extends TextAppearanceFontCallback {
    public boolean cancelled;
    public final Typeface typeface;
    public final CancelableFontCallback.ApplyFont textApplier;

    public FontCallbackAdapter(CancelableFontCallback.ApplyFont textApplier, Typeface typeface) {
        this.typeface = typeface;
        this.textApplier = textApplier;
    }

    /**
     * Applies the retrieved {@link Typeface} unless cancelled.
     *
     * @param font The font retrieved
     */
    @Override
    public final void onFontRetrieved(final Typeface font, boolean fontWasRequestedBefore) {
        if (!cancelled) {
            textApplier.apply(font);
        }
    }

    /**
     * On failure, falls back to the typeface given at construction unless cancelled.
     *
     * @param reason The failure reason
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!cancelled) {
            textApplier.apply(typeface);
        }
    }
}
