package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsicsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

import java.util.List;

/**
 * The intrinsic sizes of a text in one style; measure works them out with Compose's paragraph
 * intrinsics, so the fonts and layouts they need get loaded and cached.
 */
public final class TextIntrinsics {
    public final String text;
    public final TextStyle style;
    public final List spanStyles;
    public final List placeholders;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;

    public TextIntrinsics(String text, TextStyle style, List spanStyles, List placeholders, Density density, FontFamily.Resolver fontFamilyResolver) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    /** The text's widest line width, in pixels. */
    public float measure() {
        return ParagraphIntrinsicsKt.ParagraphIntrinsics(this.text, this.style, this.spanStyles, this.placeholders, this.density, this.fontFamilyResolver).getMaxIntrinsicWidth();
    }
}
