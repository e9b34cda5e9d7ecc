package unnamed;

/**
 * Holds the captured arguments so each call re-renders TextContent with the same values.
 */
public final class BasicTextFieldContent implements vm1 {
    public final String text;
    public final lr2 textStyle;
    public final boolean softWrap;
    public final TextColors colors;
    public final int minLines;
    public final int maxLines;
    public final int overflow;
    public final int changed;

    public BasicTextFieldContent(String text, lr2 textStyle, TextColors colors, int minLines, boolean softWrap, int maxLines, int overflow, int changed) {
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
        UiComposer uiComposer = (UiComposer) composer;
        // Bit 0 is set on the captured flags before ChangedFlags.update; the incoming changedFlags
        // argument is not read.
        int updatedChanged = ChangedFlags.update(changed | 1);
        TextContent.render(text, textStyle, colors, minLines, softWrap, maxLines, overflow, uiComposer, updatedChanged);
        return bv4.a;
    }
}
