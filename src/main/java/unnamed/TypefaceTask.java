package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Hands a font request's typeface to its callback (kind 5).
 */
public final class TypefaceTask implements Runnable {
    public final int kind;
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;

    public TypefaceTask(int kind, FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
