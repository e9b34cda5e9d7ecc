/*
 * An immutable value record that ties a Paragraph to its character range, line range and vertical
 * bounds, with hand-written equality, hashing and text form.
 */
package unnamed;

import androidx.compose.ui.text.Paragraph;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final int toRelativeIndex(int index) {
        // Subtracts startIndex from the DbExecutor.clamp result, so a clamped value equal to
        // startIndex maps to offset 0.
        return DbExecutor.clamp(index, startIndex, endIndex) - startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphInfo)) return false;

        ParagraphInfo that = (ParagraphInfo) other;
        // The paragraph is compared by reference, not by equals; every other field is compared by
        // value.
        if (paragraph != that.paragraph) return false;
        if (startIndex != that.startIndex) return false;
        if (endIndex != that.endIndex) return false;
        if (startLineIndex != that.startLineIndex) return false;
        if (endLineIndex != that.endLineIndex) return false;
        // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as
        // different.
        if (Float.compare(top, that.top) != 0) return false;
        if (Float.compare(bottom, that.bottom) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running result with a multiplier of 31, and bottom's hash
        // is added at the end; objects that are equal share the same paragraph reference and so
        // get the same hash.
        int result = paragraph.hashCode() * 31;
        result = HashUtils.combine(startIndex, result, 31);
        result = HashUtils.combine(endIndex, result, 31);
        result = HashUtils.combine(startLineIndex, result, 31);
        result = HashUtils.combine(endLineIndex, result, 31);
        result = Strings.combineFloat(top, result, 31);
        return Float.hashCode(bottom) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParagraphInfo(paragraph=").append(paragraph);
        sb.append(", startIndex=").append(startIndex);
        sb.append(", endIndex=").append(endIndex);
        sb.append(", startLineIndex=").append(startLineIndex);
        sb.append(", endLineIndex=").append(endLineIndex);
        sb.append(", top=").append(top);
        sb.append(", bottom=");
        // StringFormatter.format finishes the text with bottom and the closing parenthesis.
        return StringFormatter.format(sb, bottom, ')');
    }
}
