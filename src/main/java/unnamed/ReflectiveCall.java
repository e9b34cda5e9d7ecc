/*
 * A task that calls a static method with a class and an index, and reports the class name as its
 * description.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveCall extends DbExecutor {
   public final Method method;
   public final Class<?> target;
   public final int index;

   public ReflectiveCall(Method method, Class<?> target, int index) {
      this.method = method;
      this.target = target;
      this.index = index;
   }

   @Override
   public final Object call() {
      try {
         // Failures from the method arrive wrapped in InvocationTargetException and are rethrown
         // in that form, unchecked.
         return this.method.invoke((Object)null, this.target, this.index);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return this.target.getName();
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
