package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;

/**
 * The header row of a package's type chip (its kind of app).
 */
public final class TypeChipGroup extends LinearLayout {
    public Chip chip;

    public TypeChipGroup(Context context) {
        super(context);
    }

    public int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A null listener clears it. */
    public void setChipOnClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
        setClickable(listener != null);
    }
}
