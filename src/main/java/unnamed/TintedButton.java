package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The button MaterialViewInflater makes under a Material 3 theme: a MaterialButton tinted by that
 * theme's colors.
 */
public final class TintedButton extends MaterialButton {
    public TintedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
