/*
 * Font scale converter that uses one constant factor: scale multiplies and unscale divides, so
 * with a factor of 1.5 a value of 10 becomes 15 and 15 returns to 10. Equality and hashing use
 * Float.compare and Float.hashCode on the factor, so two NaN factors are equal while 0.0 and -0.0
 * are not.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float unscale(float f) {
        return f / this.fontScale;
    }

    @Override
    public final float scale(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinearFontScaleConverter otherConverter)) return false;
        return Float.compare(this.fontScale, otherConverter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
