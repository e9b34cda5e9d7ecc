/*
 * Shared medium and semi-bold weights, read once from FontWeight's companion when the class loads.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Font weights.
 */
public final class FontWeights {
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }
}
