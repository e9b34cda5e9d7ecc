package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * How text is painted: a colour, or a brush with an alpha.
 */
public interface ForegroundStyle {
    float getAlpha();

    /** The packed colour, PackedColor.UNSPECIFIED when a brush paints the text. */
    long getDuration();

    Brush getShader();
}
