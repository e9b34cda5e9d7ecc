package com.ixrara.libchecker.features.applist.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilavia.android.apksearcher.R;

/**
 * Shown when the system lets the app see no installed app but itself: says that reading the app
 * list was denied.
 */
public class AppListRejectView extends FrameLayout {
    public final TextView textView;

    public AppListRejectView(Context context) {
        this(context, null);
    }

    public AppListRejectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        textView = new TextView(context);
        textView.setText(R.string.get_app_list_denied_tip);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
