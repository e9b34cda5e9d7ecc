package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The check box MaterialViewInflater makes under a Material 3 theme: a MaterialCheckBox tinted by
 * that theme's colors.
 */
public final class TintedCheckBox extends MaterialCheckBox {
    public TintedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
