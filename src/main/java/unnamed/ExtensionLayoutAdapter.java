package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/**
 * Adds no behavior; it only forwards both arguments to ExtensionWindowLayoutBackend.
 */
public final class ExtensionLayoutAdapter extends ExtensionWindowLayoutBackend {
   public ExtensionLayoutAdapter(WindowLayoutComponent component, ReflectionContext context) {
      super(component, context);
   }
}
