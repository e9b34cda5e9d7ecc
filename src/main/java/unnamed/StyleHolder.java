/*
 * Holds mutable view styling state in public fields, with no behavior of its own.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class StyleHolder {

    public ColorDrawable background;
    public ShapeSpec shape;
    public int width;
    public int height;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public boolean visible;
    public StyleAnimator animator;


}
