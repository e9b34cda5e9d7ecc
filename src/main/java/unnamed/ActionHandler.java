package unnamed;

import android.content.DialogInterface;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The click on an item of a dialog's list: runs the action kept under the item's position.
 */
public final class ActionHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Map actions;

    public ActionHandler(int kind, Map actions) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Function0 action = (Function0) actions.get(which);
        if (action != null) {
            action.invoke();
        }
    }
}
