/*
 * Wraps a single CheckableChip in a FrameLayout and carries its check state in both directions:
 * setChecked pushes state into the chip, and setOnCheckedChangeCallback relays the chip's changes
 * to a CheckedChangeCallback. Detaching from the window drops both the listener and the stored
 * callback, so a callback has to be set again after the view is reattached.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavia.android.apksearcher.R;

public final class ChipFrameLayout extends FrameLayout {
    public final CheckableChip chip;
    public CheckedChangeCallback checkedCallback;

    public ChipFrameLayout(Context context) {
        super(context);
        CheckableChip checkableChip = new CheckableChip(context);
        // -2 is WRAP_CONTENT for width and height; the 4 dp margin is converted to pixels for each
        // side.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        Integer margin = 4;
        params.setMargins(ListUtils.dpToPx(margin), ListUtils.dpToPx(margin), ListUtils.dpToPx(margin), ListUtils.dpToPx(margin));
        checkableChip.setLayoutParams(params);
        // The pair holds the checked text color first and the unchecked color second, both
        // resolved from the context.
        checkableChip.setTextColorPair(new kotlin.Pair(Integer.valueOf(context.getColor(R.color.advanced_menu_item_text_checked)), Integer.valueOf(context.getColor(R.color.advanced_menu_item_text_not_checked))));
        this.chip = checkableChip;
        addView(this.chip);
    }

    public final CheckableChip getChip() {
        return this.chip;
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, the chip no longer calls a callback that belongs to a view which has
        // left the window.
        this.chip.setOnCheckedChangeListener(null);
        this.checkedCallback = null;
    }

    public final void setChecked(boolean isChecked) {
        this.chip.setCheckedState(isChecked);
    }

    public final void setOnCheckedChangeCallback(CheckedChangeCallback function) {
        // The chip's check changes go to the callback. Passing null clears both.
        this.checkedCallback = function;
        this.chip.setOnCheckedChangeListener(function == null ? null : (button, isChecked) -> function.onCheckedChanged(isChecked));
    }
}
