package unnamed;

/**
 * What an alert dialog builder has been given, applied when the dialog is created.
 */
public class DialogParams {
    /** Checked state of each item of a multi-choice list. */
    public boolean[] checkedItems;
}
