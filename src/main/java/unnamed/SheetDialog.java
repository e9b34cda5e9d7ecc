package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A dialog showing a bottom sheet: the sheet's behavior, the container it sits in and the callback
 * that keeps the sheet clear of the status bar for the current insets.
 */
public class SheetDialog extends AppCompatDialog {
    public BottomSheetBehavior behavior;
    public FrameLayout container;
    public InsetsSheetCallback insetsCallback;

    public SheetDialog(Context context) {
        super(context);
    }
}
