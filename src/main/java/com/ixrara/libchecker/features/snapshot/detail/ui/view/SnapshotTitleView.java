package com.ixrara.libchecker.features.snapshot.detail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The head of the snapshot detail: the app's name and package name, its version, API levels, ABI
 * and size, each "old → new" where it changed.
 */
public class SnapshotTitleView extends LinearLayout {
    public final TextView appName;
    public final TextView packageName;
    public final TextView versionInfo;
    public final TextView apiInfo;
    public final TextView abiInfo;
    public final TextView packageSize;

    public SnapshotTitleView(Context context) {
        this(context, null);
    }

    public SnapshotTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        appName = line(20);
        packageName = line(14);
        versionInfo = line(14);
        apiInfo = line(14);
        abiInfo = line(14);
        packageSize = line(14);
    }

    private TextView line(int textSize) {
        TextView view = new TextView(getContext());
        view.setTextSize(textSize);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }
}
