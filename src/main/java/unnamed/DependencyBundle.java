package unnamed;

/**
 * Plain holder of three hosts; no field is checked for null.
 */
public final class DependencyBundle {
   public final LifecycleHost primary;
   public final SavedStateHost secondary;
   public final ViewModelHost tertiary;

   public DependencyBundle(LifecycleHost primary, SavedStateHost secondary, ViewModelHost tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }
}
