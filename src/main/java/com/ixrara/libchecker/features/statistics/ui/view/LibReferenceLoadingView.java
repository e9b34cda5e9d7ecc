/*
 * Lays out in code a centered vertical column: a wrap-size text with the loading string, then a
 * full-width linear progress bar with a maximum of 100. Callers set the progress on the bar they
 * get from the getter; the view itself never sets it.
 */
package com.ixrara.libchecker.features.statistics.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavia.android.apksearcher.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * What the statistics page shows while it counts: a word and how far the count has come.
 */
public final class LibReferenceLoadingView extends LinearLayout {
    private final LinearProgressIndicator progressIndicator;

    public LibReferenceLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText(R.string.loading);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progressIndicator = new LinearProgressIndicator(context);
        progressIndicator.setMax(100);
        // 32 dp in pixels for this screen: at density 2.0 the bar gets 64 px at each side, 32 px
        // above and none below.
        int padding = (int) (32 * getResources().getDisplayMetrics().density);
        progressIndicator.setPadding(padding, padding / 2, padding, 0);
        addView(progressIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LinearProgressIndicator getProgressIndicator() {
        return progressIndicator;
    }
}
