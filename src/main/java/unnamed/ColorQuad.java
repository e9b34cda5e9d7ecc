/*
 * Immutable group of four packed colors, one for each corner of a rectangle. Two quads are equal
 * when each corner matches by PackedColor.equalsValue, and the hash is built from all four raw
 * values.
 */
package unnamed;

public final class ColorQuad {
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorQuad)) {
            return false;
        }
        ColorQuad colorQuad = (ColorQuad) other;
        // Corners are compared with PackedColor.equalsValue, not by plain long equality.
        if (PackedColor.equalsValue(topLeft, colorQuad.topLeft) && PackedColor.equalsValue(topRight, colorQuad.topRight) && PackedColor.equalsValue(bottomRight, colorQuad.bottomRight) && PackedColor.equalsValue(bottomLeft, colorQuad.bottomLeft)) {
            return true;
        }
        return false;
    }

    public ColorQuad(long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /**
     * Folds the corners clockwise from top left with multiplier 31: topLeft's hash times 31 seeds
     * HashHelper.combine with topRight, that result is combined with bottomRight, and bottomLeft's
     * hash is added last.
     */
    @Override
    public final int hashCode() {
        int stable = PackedColor.stable;
        int hash = HashHelper.combine(HashHelper.combine(Long.hashCode(topLeft) * 31, 31, topRight), 31, bottomRight);
        return Long.hashCode(bottomLeft) + hash;
    }
}
