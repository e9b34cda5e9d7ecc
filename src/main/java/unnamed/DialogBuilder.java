package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Builds a Material alert dialog; the icon and view given in params go in when it is shown.
 */
public final class DialogBuilder extends MaterialAlertDialogBuilder {
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog show() {
        setIcon(params.icon);
        setView(params.view);
        return super.show();
    }
}
