/*
 * Holds four dp insets and compares them by value, so two paddings with the same four sides are
 * equal.
 */
package unnamed;

/**
 * The padding, in dp, that a scaffold's content must leave for its bars.
 */
public final class ContentPadding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ContentPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        // Null and any other type are never equal to a padding.
        if (!(other instanceof ContentPadding)) {
            return false;
        }
        ContentPadding padding = (ContentPadding) other;
        return padding.left == this.left && padding.top == this.top && padding.right == this.right && padding.bottom == this.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the sides in order with the usual multiply-by-31 step, so the same values on
        // different sides usually give different hashes.
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }
}
