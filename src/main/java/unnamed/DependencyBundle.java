/*
 * Groups a lifecycle owner, a saved-state registry owner and a view-model store owner into one
 * immutable value; ProcessorLambda's default branch reads the lifecycle from primary.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public final class DependencyBundle {
   public final LifecycleOwner primary;
   public final SavedStateRegistryOwner secondary;
   public final ViewModelStoreOwner tertiary;

   public DependencyBundle(LifecycleOwner primary, SavedStateRegistryOwner secondary, ViewModelStoreOwner tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }
}
