/*
 * Creates views by class name through reflection, keeping one constructor per name in a static
 * cache shared by all calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Constructor;

public abstract class ViewInflater {
   public static final Class[] CONSTRUCTOR_ARGS;
   public static final SimpleArrayMap CONSTRUCTOR_CACHE;
   public static final String[] PREFIXES;

   static {
      Class[] constructorArgs = new Class[]{Context.class, AttributeSet.class};
      CONSTRUCTOR_ARGS = constructorArgs;
      PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
      CONSTRUCTOR_CACHE = new SimpleArrayMap(0);
   }

   // Creates the view through its (Context, AttributeSet) constructor, caching the constructor by name.
   public static View createView(Context context, String name, AttributeSet attrs, String prefix) {
      SimpleArrayMap cache = CONSTRUCTOR_CACHE;
      // The cache key is the bare name, so a later call with a different prefix reuses the
      // constructor found first.
      Constructor constructor = (Constructor) cache.get(name);

      try {
         if (constructor == null) {
            // The class is loaded through the context's loader without being initialized; a class
            // that is not a View fails in asSubclass.
            Class viewClass = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader()).asSubclass(View.class);
            constructor = viewClass.getConstructor(CONSTRUCTOR_ARGS);
            cache.put(name, constructor);
         }

         constructor.setAccessible(true);
         return (View) constructor.newInstance(context, attrs);
      } catch (Exception e) {
         // Any failure, such as an unknown class or no (Context, AttributeSet) constructor,
         // returns null instead of throwing.
         return null;
      }
   }
}
