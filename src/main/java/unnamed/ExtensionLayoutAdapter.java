package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/**
 * Adds no behavior; it only forwards both arguments to WindowLayoutAdapterBase.
 */
public final class ExtensionLayoutAdapter extends WindowLayoutAdapterBase {
   public ExtensionLayoutAdapter(WindowLayoutComponent component, ReflectionContext context) {
      super(component, context);
   }
}
