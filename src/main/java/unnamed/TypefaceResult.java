package unnamed;

import android.graphics.Typeface;

/**
 * What a font request gave: the typeface, or a failure code (resultCode other than 0).
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
