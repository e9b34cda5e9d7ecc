/*
 * A zero-argument supplier that reads view-model plumbing from the fragment's host activity. It
 * returns the activity's store for kind 0, its default creation extras for kind 1 and its default
 * factory for any other kind. requireActivity throws when the fragment is not attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment;

import kotlin.jvm.internal.Lambda;

public final class SnapshotTabSupplier extends Lambda implements ValueHolder {
   public final int kind;
   public final SnapshotFragment fragment;

   public SnapshotTabSupplier(SnapshotFragment snapshotFragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = snapshotFragment;
   }

   @Override
   public final Object getValue2() {
      int kind = this.kind;
      Fragment supportFragment = this.fragment;
      switch (kind) {
         case 0:
            // requireActivity() is looked up on every call, never cached.
            return supportFragment.requireActivity().getViewModelStore();
         case 1:
            return supportFragment.requireActivity().getDefaultViewModelCreationExtras();
         default:
            return supportFragment.requireActivity().getDefaultViewModelProviderFactory();
      }
   }
}
