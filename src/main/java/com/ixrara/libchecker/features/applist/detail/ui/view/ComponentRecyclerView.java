/*
 * Gives every instance a vertical LinearLayoutManager in its constructor, so neither a layout nor
 * the code that creates the list has to set one.
 */
package com.ixrara.libchecker.features.applist.detail.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of one detail tab: a vertical RecyclerView.
 */
public class ComponentRecyclerView extends RecyclerView {
    public ComponentRecyclerView(Context context) {
        // Delegates with no attributes, so lists made in code and lists inflated from a layout get
        // the same layout manager.
        this(context, null);
    }

    public ComponentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
