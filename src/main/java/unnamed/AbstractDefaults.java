/*
 * Abstract base joining DefaultsBase and DefaultsContract, with a static flag set to 0.
 */
package unnamed;

public abstract class AbstractDefaults extends DefaultsBase implements DefaultsContract {
   public static final int DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = 0;
   }
}
