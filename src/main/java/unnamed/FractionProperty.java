package unnamed;

import com.google.android.material.button.MaterialButton;

public final class FractionProperty extends FloatValueProperty {
   public final int index;

   public FractionProperty(int index) {
      this.index = index;
   }

   @Override
   public final float getValue(Object target) {
      float[] fractions = ((ScrimDrawable)target).fractions;
      // Without fractions, every index reads as 0.
      return fractions != null?fractions[this.index]:0.0F;
   }

   @Override
   public final void setValue(float value, Object target) {
      ScrimDrawable drawable = (ScrimDrawable)target;
      float[] fractions = drawable.fractions;
      // Writes are ignored when there are no fractions, and skipped when the value is unchanged,
      // which avoids needless relayout.
      if(fractions != null && fractions[this.index] != value) {
         fractions[this.index] = value;
         ButtonCallback callback = drawable.callback;
         if(callback != null) {
            float size = drawable.computeSize();
            MaterialButton button = (MaterialButton)callback.owner;
            // For example, a size of 100 gives 11.
            int scaled = (int)(0.11F * size);
            // The button is refreshed only when the scaled value changes.
            if(button.x != scaled) {
               button.x = scaled;
               button.j();
               button.invalidate();
            }
         }

         drawable.invalidateSelf();
      }

   }
}
