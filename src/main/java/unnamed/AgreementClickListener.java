/*
 * Handles the agreement dialog's two buttons: agreeing closes the dialog and reports true to its
 * activity, while declining reports false and leaves the dialog open.
 */
package unnamed;

import android.view.View;

import com.brilavia.android.apksearcher.privacy.AgreementDialog;

/**
 * The agreement dialog's buttons: kind 0 agrees, kind 1 declines.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final AgreementDialog dialog;
    public final int kind;

    public AgreementClickListener(AgreementDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (this.kind == 0) {
            this.dialog.dismissAllowingStateLoss();
            // The activity may be null; the dialog is still closed then, but no choice is
            // reported.
            if (this.dialog.activity != null) {
                this.dialog.activity.onAgreementChoice(true);
            }
        } else if (this.dialog.activity != null) {
            this.dialog.activity.onAgreementChoice(false);
        }
    }
}
