/*
 * Value type that pairs a shader brush with an alpha to serve as a foreground style; equality and
 * hashing cover both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;

public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getDuration() {
        int i = PackedColor.g;
        return PackedColor.f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushStyle)) {
            return false;
        }
        BrushStyle b = (BrushStyle) other;
        if (!ObjectUtils.areEqual(this.value, b.value)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == would
        // not.
        return Float.compare(this.alpha, b.alpha) == 0;
    }

    @Override
    public final Brush getShader() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The value's hash times 31 plus the alpha's hash; a value hash of 2 and an alpha hash of
        // 5 give 67.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        return StringFormatter.appendWithSuffix(sb, this.alpha, ')');
    }
}
