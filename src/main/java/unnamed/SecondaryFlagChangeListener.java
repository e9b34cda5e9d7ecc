package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * Keeps an option of the advanced menu's secondary flags (which apps, in which order) as its box
 * is checked; checking a sort order unchecks the other orders of its row.
 */
public final class SecondaryFlagChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int setting;
    public final SwitchItemView itemView;
    public final CompoundButton checkBox;
    public final int kind;

    public SecondaryFlagChangeListener(int setting, SwitchItemView itemView, CompoundButton checkBox, int kind) {
        this.setting = setting;
        this.itemView = itemView;
        this.checkBox = checkBox;
        this.kind = kind;
        // The box carries its option, so another order's listener can tell the sort boxes apart.
        checkBox.setTag(setting);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int flags = FlagsHolder.INSTANCE.getSecondaryFlags();
        if (isChecked && (setting & FlagsHolder.SORT_MASK) != 0) {
            flags &= ~FlagsHolder.SORT_MASK;
            ViewGroup row = (ViewGroup) itemView.getParent();
            for (int i = 0; row != null && i < row.getChildCount(); i++) {
                View other = row.getChildAt(i);
                if (other != itemView && other instanceof SwitchItemView) {
                    CompoundButton box = ((SwitchItemView) other).checkBox;
                    Object tag = box.getTag();
                    // Unchecking the other orders clears their bits too.
                    if (tag instanceof Integer && ((Integer) tag & FlagsHolder.SORT_MASK) != 0) {
                        box.setChecked(false);
                    }
                }
            }
        }
        FlagsHolder.INSTANCE.setSecondaryFlags(isChecked ? flags | setting : flags & ~setting);
    }
}
