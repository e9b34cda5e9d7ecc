package unnamed;

import android.widget.CompoundButton;

/**
 * Keeps an option of the advanced menu's flags (how rows look) as its box is checked.
 */
public final class FlagChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int setting;
    public final SwitchItemView itemView;

    public FlagChangeListener(int setting, SwitchItemView itemView) {
        this.setting = setting;
        this.itemView = itemView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int flags = FlagsHolder.INSTANCE.getFlags();
        FlagsHolder.INSTANCE.setFlags(isChecked ? flags | setting : flags & ~setting);
    }
}
