package unnamed;

/**
 * What an alert dialog builder has been given, applied when the dialog is created.
 */
public class DialogParams {
    /** Checked state of each item of a multi-choice list. */
    public boolean[] checkedItems;
    /** The dialog's icon, and the view it shows, or null. */
    public android.graphics.drawable.Drawable icon;
    public android.view.View view;
}
