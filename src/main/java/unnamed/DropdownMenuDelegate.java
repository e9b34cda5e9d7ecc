package unnamed;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The dropdown arrow at the end of a text field over an AutoCompleteTextView: it shows whether the
 * list is open (checked), and popupShowing keeps what the list last was.
 */
public final class DropdownMenuDelegate {
    public final TextInputLayout textInputLayout;
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean endIconChecked;
    public boolean popupShowing;

    public DropdownMenuDelegate(TextInputLayout textInputLayout, AutoCompleteTextView autoCompleteTextView) {
        this.textInputLayout = textInputLayout;
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /** The arrow shows the list open (checked) or closed. */
    public void setEndIconChecked(boolean checked) {
        if (this.endIconChecked != checked) {
            this.endIconChecked = checked;
            this.textInputLayout.setEndIconActivated(checked);
        }
    }
}
