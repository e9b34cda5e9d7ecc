/*
 * Builds in code a centred vertical column for the first load of the app list: a dots animation, a
 * loading label and a determinate progress bar. All sizes come from one 24dp padding. The three
 * views are public so their owner can drive the progress.
 */
package com.ixrara.libchecker.features.applist.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavia.android.apksearcher.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixrara.libchecker.view.app.RingDotsView;

/**
 * Shown while the app list is loaded for the first time: an animation, the "loading" text and the
 * share of installed apps read so far.
 */
public class AppListInitialiseView extends LinearLayout {
    public final RingDotsView loadingView;
    public final TextView textView;
    public final LinearProgressIndicator progressIndicator;

    public AppListInitialiseView(Context context) {
        this(context, null);
    }

    public AppListInitialiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 24dp rounded to pixels: at density 2.0 the padding is 48px, the animation 4 × 48 = 192px
        // square, the label's top margin 48px and the bar's 24px.
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        loadingView = new RingDotsView(context);
        addView(loadingView, new LayoutParams(padding * 4, padding * 4));

        textView = new TextView(context);
        textView.setText(R.string.loading);
        textView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = padding;
        addView(textView, textParams);

        progressIndicator = new LinearProgressIndicator(context);
        // With a maximum of 100 the progress is a percentage; a value of 50 fills half the bar.
        progressIndicator.setMax(100);
        LayoutParams progressParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        progressParams.topMargin = padding / 2;
        addView(progressIndicator, progressParams);
    }
}
