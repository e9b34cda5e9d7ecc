package unnamed;

/**
 * The indent of a paragraph's first line and of the lines after it, as packed text sizes.
 */
public final class TextIndentSpec {
    public final long firstLine;
    public final long restLine;

    public TextIndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextIndentSpec)) {
            return false;
        }
        TextIndentSpec indent = (TextIndentSpec) other;
        return indent.firstLine == this.firstLine && indent.restLine == this.restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.firstLine) * 31 + Long.hashCode(this.restLine);
    }
}
