package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a drop-down popup. While a hover is being resolved, resolveHoverRunnable holds the
 * pending step; drawable state is refreshed once it has run.
 */
public class DropDownList extends ListView {
    public Runnable resolveHoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // The state is left alone while a hover is still being resolved.
        if (this.resolveHoverRunnable != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
