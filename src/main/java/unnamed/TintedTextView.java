package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

/**
 * The text view MaterialViewInflater makes under a Material 3 theme: a MaterialTextView that
 * takes that theme's text appearances.
 */
public final class TintedTextView extends MaterialTextView {
    public TintedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
