package unnamed;

import android.widget.CompoundButton;

/**
 * Keeps one option of the snapshot page's advanced menu (a bit of the shared flags, kind 5) as its
 * box is checked.
 */
public final class FlagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int flag;
    public final SwitchItemView itemView;
    public final CompoundButton checkBox;
    public final int kind;

    public FlagCheckedListener(int flag, SwitchItemView itemView, CompoundButton checkBox, int kind) {
        this.flag = flag;
        this.itemView = itemView;
        this.checkBox = checkBox;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int flags = FlagsHolder.INSTANCE.getFlags();
        FlagsHolder.INSTANCE.setFlags(isChecked ? flags | flag : flags & ~flag);
    }
}
