package com.ixrara.libchecker.view.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The ViewFlipper the list screens switch their states with (loading, content, rejected...).
 */
public class CustomViewFlipper extends ViewFlipper {
    public CustomViewFlipper(Context context) {
        super(context);
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        // Showing the child already shown would replay its in-animation.
        if (whichChild != getDisplayedChild()) {
            super.setDisplayedChild(whichChild);
        }
    }
}
