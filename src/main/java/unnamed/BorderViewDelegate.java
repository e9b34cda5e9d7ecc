package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import rikka.widget.borderview.BorderRecyclerView;

/**
 * The border state of a border view: its drawables, styles and visibility rules, the listener,
 * and whether the top and bottom borders are drawn now. No border is drawn until one is set.
 */
public final class BorderViewDelegate {
    public final View view;
    public final BorderRecyclerView recyclerView;
    public Drawable topDrawable;
    public Drawable bottomDrawable;
    public BorderStyle topStyle = BorderStyle.OUTSIDE;
    public BorderStyle bottomStyle = BorderStyle.OUTSIDE;
    public BorderVisibility topVisibility = BorderVisibility.NEVER;
    public BorderVisibility bottomVisibility = BorderVisibility.NEVER;
    public BorderVisibilityListener listener;
    public boolean drawTop;
    public boolean drawBottom;

    public BorderViewDelegate(View view, Context context, AttributeSet attrs, int defStyleAttr) {
        this.view = view;
        this.recyclerView = (BorderRecyclerView) view;
    }

    public boolean shouldDrawTop() {
        return drawTop;
    }

    public boolean shouldDrawBottom() {
        return drawBottom;
    }
}
