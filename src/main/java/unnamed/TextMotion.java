/*
 * Value type pairing an integer code with an animated flag; equality and hashing use both fields,
 * and toString names only the two shared constants.
 */
package unnamed;

public final class TextMotion {
   public static final TextMotion Static = new TextMotion(2, false);
   public static final TextMotion Animated = new TextMotion(1, true);
   public final int code;
   public final boolean animated;

   public TextMotion(int code, boolean animated) {
      this.code = code;
      this.animated = animated;
   }

   public int hashCode() {
      return Boolean.hashCode(this.animated) + this.code * 31;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TextMotion)) {
         return false;
      } else {
         TextMotion motion = (TextMotion)other;
         int code = this.code;
         return code != motion.code?false:this.animated == motion.animated;
      }
   }

   public String toString() {
      // Matching is by value, so new TextMotion(2, false) prints TextMotion.Static while (1,
      // false) prints Invalid.
      return this.equals(Static)?"TextMotion.Static":(this.equals(Animated) ?"TextMotion.Animated":"Invalid");
   }
}
