/*
 * Builds a horizontal header in code: a square icon on the start side and a vertical column of
 * four text lines that takes the rest of the width. The views are public final fields that callers
 * fill in directly, since nothing here sets their text or image.
 */
package com.ixrara.libchecker.features.applist.detail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The detail screen's title: the app's icon beside its name, package name, version and a line of
 * extra information (ABI, API levels).
 */
public class DetailsTitleView extends LinearLayout {
    public final AppCompatImageView iconView;
    public final TextView appNameView;
    public final TextView packageNameView;
    public final TextView versionInfoView;
    public final TextView extraInfoView;

    public DetailsTitleView(Context context) {
        this(context, null);
    }

    public DetailsTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Converts 64dp to pixels for the current density. At density 2.0 that is 128px, so the
        // icon is 128px square and the text column's start padding is 128 / 4 = 32px.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        iconView = new AppCompatImageView(context);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPaddingRelative(iconSize / 4, 0, 0, 0);
        appNameView = new TextView(context);
        appNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        packageNameView = new TextView(context);
        versionInfoView = new TextView(context);
        extraInfoView = new TextView(context);
        texts.addView(appNameView);
        texts.addView(packageNameView);
        texts.addView(versionInfoView);
        texts.addView(extraInfoView);
        // A width of zero with weight 1 makes the text column take all the width the icon leaves,
        // instead of measuring its own width.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
