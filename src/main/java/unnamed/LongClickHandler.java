/*
 * Long-click listener whose kind picks the action. Kinds 0 to 2 pass the held image view to
 * ListUtils.handleIconLongClick, and any other kind, including the 3 set by the fragment
 * constructor, acts on the fragment's package. Every branch returns true, so the long click is
 * always reported as consumed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrara.libchecker.features.applist.detail.ui.AppInfoBottomSheetDialogFragment;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    /**
     * The DialogArgs argument is accepted but not stored.
     */
    public LongClickHandler(AppInfoBottomSheetDialogFragment fragment, DialogArgs args) {
        this.kind = 3;
        this.target = fragment;
    }

    public LongClickHandler(AppCompatImageView appCompatImageView, int i) {
        this.kind = i;
        this.target = appCompatImageView;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
                int i2 = BaseDetailActivity.ICON_ID;
                ListUtils.handleIconLongClick(appCompatImageView);
                return true;
            case 1:
                ListUtils.handleIconLongClick((AppCompatImageView) obj);
                return true;
            case 2:
                ListUtils.handleIconLongClick((AppCompatImageView) obj);
                return true;
            default:
                AppInfoBottomSheetDialogFragment appInfoBottomSheetDialogFragment = (AppInfoBottomSheetDialogFragment) obj;
                String packageName = appInfoBottomSheetDialogFragment.getPackageName();
                // A null package name launches nothing and only logs an error.
                if (packageName != null) {
                    // Starts PackageLongClickAction in the scope StateBase2.scopeOf gives for the
                    // fragment, passing the clicked view and the package name.
                    CursorUtils.launch(3, null, StateBase2.scopeOf(appInfoBottomSheetDialogFragment), new PackageLongClickAction(view, appInfoBottomSheetDialogFragment, packageName, null));
                } else {
                    Logger.INSTANCE.error("package name is null");
                }
                return true;
        }
    }
}
