/*
 * Dialog button listener that forwards a click to SnapshotFragment.handleDialogChoice for one
 * snapshot item. The kind fixed at construction selects the boolean flag: 0 passes false, and any
 * other value passes true. The clicked button index is not read; only the kind matters.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment;

public final class SnapshotDeleteClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SnapshotFragment fragment;
    public final ShootServiceApi snapshotItem;

    public SnapshotDeleteClickListener(SnapshotFragment snapshotFragment, ShootServiceApi snapshotItem, int i) {
        this.kind = i;
        this.fragment = snapshotFragment;
        this.snapshotItem = snapshotItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        SnapshotFragment snapshotFragment = this.fragment;
        ShootServiceApi snapshotItem2 = this.snapshotItem;
        switch (i2) {
            case 0:
                SnapshotFragment.handleDialogChoice(snapshotFragment, snapshotItem2, false);
                return;
            default:
                SnapshotFragment.handleDialogChoice(snapshotFragment, snapshotItem2, true);
                return;
        }
    }
}
