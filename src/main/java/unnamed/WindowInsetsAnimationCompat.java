/*
 * Adapts a platform WindowInsetsAnimation to BaseAnimator by forwarding each accessor: the index
 * is the animation's type mask, the start value its alpha, the duration its milliseconds and the
 * interpolated value its interpolated fraction. Setting the fraction writes through to the wrapped
 * animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationCompat extends BaseAnimator {
   public final WindowInsetsAnimation animation;

   public WindowInsetsAnimationCompat(WindowInsetsAnimation animation) {
      super(0, null, 0L);
      this.animation = animation;
   }

   @Override
   public final void setFraction(float fraction) {
      this.animation.setFraction(fraction);
   }

   @Override
   public final int getIndex() {
      return this.animation.getTypeMask();
   }

   @Override
   public final float getStartValue() {
      return this.animation.getAlpha();
   }

   @Override
   public final long getDurationValue() {
      return this.animation.getDurationMillis();
   }

   @Override
   public final float getInterpolatedValue() {
      return this.animation.getInterpolatedFraction();
   }
}
