package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet drawn edge to edge clear of the status bar: while the sheet reaches under
 * the status bar it gets top padding and status bar icons that show on the sheet's colour.
 */
public final class InsetsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final WindowInsetsCompat insets;
    // Whether the sheet's background is light; null when its colour is not known.
    private final Boolean lightSheet;
    private Window window;
    private boolean lightStatusBar;

    public InsetsSheetCallback(View sheet, WindowInsetsCompat insets) {
        this.insets = insets;
        Drawable background = sheet.getBackground();
        if (background instanceof ColorDrawable) {
            this.lightSheet = ColorUtils.calculateLuminance(((ColorDrawable) background).getColor()) > 0.5;
        } else {
            this.lightSheet = null;
        }
    }

    public void attachWindow(Window window) {
        if (this.window == window) {
            return;
        }
        this.window = window;
        if (window != null) {
            this.lightStatusBar = WindowCompat.getInsetsController(window, window.getDecorView()).isAppearanceLightStatusBars();
        }
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        setPaddingForPosition(sheet);
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        setPaddingForPosition(sheet);
    }

    private void setPaddingForPosition(View sheet) {
        int topInset = this.insets.getSystemWindowInsetTop();
        if (sheet.getTop() < topInset) {
            setLightStatusBar(this.lightSheet == null ? this.lightStatusBar : this.lightSheet);
            sheet.setPadding(sheet.getPaddingLeft(), topInset - sheet.getTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
        } else if (sheet.getTop() != 0) {
            setLightStatusBar(this.lightStatusBar);
            sheet.setPadding(sheet.getPaddingLeft(), 0, sheet.getPaddingRight(), sheet.getPaddingBottom());
        }
    }

    private void setLightStatusBar(boolean light) {
        if (this.window != null) {
            WindowCompat.getInsetsController(this.window, this.window.getDecorView()).setAppearanceLightStatusBars(light);
        }
    }
}
