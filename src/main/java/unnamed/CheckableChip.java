package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.chip.Chip;

import kotlin.Pair;

/**
 * A checkable chip whose text takes one colour checked and another unchecked.
 */
public final class CheckableChip extends Chip {
    public CheckableChip(Context context) {
        super(context);
        setCheckable(true);
    }

    /** The first colour when checked, the second otherwise. */
    public void setTextColorPair(Pair colors) {
        setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}},
                new int[] {(Integer) colors.getFirst(), (Integer) colors.getSecond()}));
    }

    public void setCheckedState(boolean checked) {
        setChecked(checked);
    }
}
