package unnamed;

import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment;

public final class SnapshotTabSupplier extends FunctionBase implements ValueHolder {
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
      SupportFragment supportFragment = this.fragment;
      // kind 0 picks the primary item and 1 the secondary; any other value falls back to the
      // default item.
      switch (kind) {
         case 0:
            // requireHost() is looked up on every call, never cached.
            return supportFragment.requireHost().primaryItem();
         case 1:
            return supportFragment.requireHost().secondaryItem();
         default:
            return supportFragment.requireHost().defaultItem();
      }
   }
}
