package com.ixrara.libchecker.features.applist.detail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * The header's item count: a TextSwitcher that makes its own text views.
 */
public class TextSwitcherView extends TextSwitcher {
    public TextSwitcherView(Context context) {
        this(context, null);
    }

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> new TextView(context));
    }
}
