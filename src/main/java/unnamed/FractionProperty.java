/*
 * Exposes one entry of a shape drawable's private spring-animated corner-size array as an
 * animatable float property, letting a spring animation drive a single corner. Both methods look
 * the array up through private-member access on every call; a missing array reads as 0.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class FractionProperty extends FloatPropertyCompat {
   public final int index;

   public FractionProperty(int index) {
      // The property name carries the index, so index 2 gives cornerSizeAtIndex2.
      super("cornerSizeAtIndex" + index);
      this.index = index;
   }

   @Override
   public final float getValue(Object target) {
      float[] fractions = (float[]) PrivateMembers.get(MaterialShapeDrawable.class, target, "springAnimatedCornerSizes");
      return fractions != null?fractions[this.index]:0.0F;
   }

   @Override
   public final void setValue(Object target, float value) {
      MaterialShapeDrawable drawable = (MaterialShapeDrawable)target;
      float[] fractions = (float[]) PrivateMembers.get(MaterialShapeDrawable.class, drawable, "springAnimatedCornerSizes");
      // Having no array, or writing an unchanged value, skips the listener call and the redraw.
      if(fractions != null && fractions[this.index] != value) {
         fractions[this.index] = value;
         MaterialShapeDrawable.OnCornerSizeChangeListener callback = (MaterialShapeDrawable.OnCornerSizeChangeListener) PrivateMembers.get(MaterialShapeDrawable.class, drawable, "onCornerSizeChangeListener");
         if(callback != null) {
            float size = drawable.getCornerSizeDiffX();
            // A button's listener moves its content by 0.11 of the size: 100 gives 11.
            callback.onCornerSizeChange(size);
         }

         drawable.invalidateSelf();
      }

   }
}
