package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

/**
 * With kind 0 the target is a Chip. With any other kind it is a TextHelper, which is marked done
 * and has its listener invalidated.
 */
public final class ChipFontCallback extends IconCache {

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
                TextHelper textHelper = (TextHelper) this.target;
                textHelper.done = true;
                // ref may already be cleared, so the listener is checked for null before it is
                // invalidated.
                TextHelperListener listener = (TextHelperListener) textHelper.ref.get();
                if (listener != null) {
                    listener.invalidate();
                }
                break;
        }
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean z) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipContent content = chip.e;
                // The text is set again so it is measured with the new typeface, then the chip is
                // laid out and redrawn.
                chip.setText(content.useHintText ? content.hint : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
        }
        // When z is true, the text helper is left untouched.
        if (z) {
            return;
        }
        TextHelper textHelper = (TextHelper) this.target;
        textHelper.done = true;
        TextHelperListener listener = (TextHelperListener) textHelper.ref.get();
        if (listener != null) {
            listener.invalidate();
        }
    }
}
