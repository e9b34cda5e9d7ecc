package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Text; 0 for a size, overflow or line count means the default, a null modifier none. The
 * callers' change and default masks are those of a call with all arguments given.
 */
public final class TextComposables {
    private TextComposables() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TextStyle style, Composer composer, int changed, int defaults) {
        LabelText.Label(text, modifier == null ? Modifier.Companion : modifier, color, fontSize, fontWeight,
                letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, 0, 0);
    }
}
