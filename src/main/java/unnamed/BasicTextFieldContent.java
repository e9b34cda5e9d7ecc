/*
 * A composable lambda object that captures text-rendering arguments and, when invoked with a
 * Composer, forwards them to TextContent.render. The fields are fixed at construction, so each
 * invocation renders with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

public final class BasicTextFieldContent implements TwoArgFunction {
    public final String text;
    public final TextStyle textStyle;
    public final boolean softWrap;
    public final ColorProducer colors;
    public final int minLines;
    public final int maxLines;
    public final int overflow;
    public final int changed;

    public BasicTextFieldContent(String text, TextStyle textStyle, ColorProducer colors, int minLines, boolean softWrap, int maxLines, int overflow, int changed) {
        this.text = text;
        this.textStyle = textStyle;
        this.colors = colors;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composer, Object changedFlags) {
        Composer uiComposer = (Composer) composer;
        // The captured flags, with bit 0 set and passed through Compose's updateChangedFlags,
        // replace the incoming changedFlags argument, which is ignored; this follows the pattern
        // of Compose restart lambdas that re-run a composable.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TextContent.render(text, textStyle, colors, minLines, softWrap, maxLines, overflow, uiComposer, updatedChanged);
        return UnitHolder.UNIT;
    }
}
