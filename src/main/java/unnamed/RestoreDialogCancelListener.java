/*
 * Dialog cancel callback for a RestoreController: it logs the cancellation when the controller's
 * debug flag is set, and sends event 6 with the message and false to the controller's reporter
 * when one is set.
 */
package unnamed;

import android.content.DialogInterface;

public final class RestoreDialogCancelListener implements DialogInterface.OnCancelListener {
    public final RestoreController owner;

    public RestoreDialogCancelListener(RestoreController controller) {
        this.owner = controller;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        RestoreController restoreController = this.owner;
        if (restoreController.debugEnabled) {
            Logger.INSTANCE.log("Restore dialog canceled");
        }
        TypedHolder eventReporter = restoreController.reporter;
        if (eventReporter != null) {
            eventReporter.reportEvent(6, "Restore dialog canceled", false);
        }
    }
}
