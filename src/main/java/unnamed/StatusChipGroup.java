package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;

/**
 * The header row of a package's status chip.
 */
public final class StatusChipGroup extends LinearLayout {
    public Chip chip;

    public StatusChipGroup(Context context) {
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
