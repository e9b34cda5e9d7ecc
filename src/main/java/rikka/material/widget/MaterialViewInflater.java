/*
 * Replaces the buttons, checkboxes and text views that an inflater creates for layout tags. It
 * picks tinted variants when LayoutUtils.isMaterial3() is true and Material Components classes
 * otherwise. Each method checks the flag on every call.
 */
package rikka.material.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.theme.MaterialComponentsViewInflater;

import unnamed.LayoutUtils;
import unnamed.TintedButton;
import unnamed.TintedCheckBox;
import unnamed.TintedTextView;

public class MaterialViewInflater extends MaterialComponentsViewInflater {

    @Override
    public final AppCompatButton createButton(Context context, AttributeSet attrs) {
        return LayoutUtils.isMaterial3()
                ? new TintedButton(context, attrs)
                : new MaterialButton(context, attrs);
    }

    @Override
    public final AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        // The checkbox alone falls back to the superclass factory rather than constructing a
        // Material class here.
        return LayoutUtils.isMaterial3()
                ? new TintedCheckBox(context, attrs)
                : super.createCheckBox(context, attrs);
    }

    @Override
    public final AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        // Passing zero as defStyleAttr means no theme-level default style attribute is looked up
        // for these text views.
        return LayoutUtils.isMaterial3()
                ? new TintedTextView(context, attrs, 0)
                : new MaterialTextView(context, attrs, 0);
    }
}
