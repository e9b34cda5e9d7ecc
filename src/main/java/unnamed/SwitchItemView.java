package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * One option of the advanced menu: a check box with its label.
 */
public final class SwitchItemView extends FrameLayout {
    public final MaterialCheckBox checkBox;

    public SwitchItemView(Context context) {
        super(context);
        checkBox = new MaterialCheckBox(context);
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
