/*
 * Reads one Variant element from a ConstraintLayout XML through the Variant styleable: up to four
 * width and height bounds and a constraints resource id. Each attribute present in the element
 * overwrites its field. A bound left at NaN, or an id left at -1, means that attribute was absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

public final class ConstraintSetVariant {
    /**
     * Bounds come from getDimension, so they are in pixels after unit conversion.
     */
    public float widthMoreThan;
    public float heightMoreThan;
    public float widthLessThan;
    public float heightLessThan;
    public int constraintsId;

    public ConstraintSetVariant(Context context, XmlResourceParser xmlResourceParser) {
        this.widthMoreThan = Float.NaN;
        this.heightMoreThan = Float.NaN;
        this.widthLessThan = Float.NaN;
        this.heightLessThan = Float.NaN;
        this.constraintsId = -1;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.Variant);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            if (index == R.styleable.Variant_constraints) {
                // The current id, -1, is the fallback if the attribute holds no resource.
                int resourceId = typedArrayObtainStyledAttributes.getResourceId(index, this.constraintsId);
                this.constraintsId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.constraintsId);
                // Only a layout reference is inflated, with no parent, and cloned into a
                // ConstraintSet; its root view must be a ConstraintLayout or the cast throws.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone((ConstraintLayout) LayoutInflater.from(context).inflate(this.constraintsId, null));
                }
            } else if (index == R.styleable.Variant_region_heightLessThan) {
                this.heightLessThan = typedArrayObtainStyledAttributes.getDimension(index, this.heightLessThan);
            } else if (index == R.styleable.Variant_region_heightMoreThan) {
                this.heightMoreThan = typedArrayObtainStyledAttributes.getDimension(index, this.heightMoreThan);
            } else if (index == R.styleable.Variant_region_widthLessThan) {
                this.widthLessThan = typedArrayObtainStyledAttributes.getDimension(index, this.widthLessThan);
            } else if (index == R.styleable.Variant_region_widthMoreThan) {
                this.widthMoreThan = typedArrayObtainStyledAttributes.getDimension(index, this.widthMoreThan);
            } else {
                // Attributes other than the five handled ones are only logged, at verbose level.
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Recycled once after the loop; the typed array must not be read after this.
        typedArrayObtainStyledAttributes.recycle();
    }
}
