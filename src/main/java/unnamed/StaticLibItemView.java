/*
 * Builds a row in code: a vertical stack of two text views that takes the spare width, followed by
 * a chip that starts hidden. Callers fill the texts through the getters and hand chip data to
 * setChip, which delegates to LibItemViews.bindChip.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

/**
 * A static library row: the library's name, its details (path, version code, certificate) and its
 * rule chip.
 */
public final class StaticLibItemView extends LinearLayout {
    public final TextView libName;
    public final TextView libDetail;
    public final Chip chip;

    public StaticLibItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT, so the row fills its parent's width and wraps
        // its height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        int padding = ListUtils.dpToPx(12);
        setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        libName = new TextView(context);
        libDetail = new TextView(context);
        texts.addView(libName);
        texts.addView(libDetail);
        // Width 0 with weight 1 gives the texts all the space the chip leaves.
        addView(texts, new LayoutParams(0, -2, 1f));
        chip = new Chip(context);
        // Starts GONE, so a row that was never bound shows no chip.
        chip.setVisibility(GONE);
        addView(chip, new LayoutParams(-2, -2));
    }

    public final TextView getLibName() {
        return libName;
    }

    public final TextView getLibDetail() {
        return libDetail;
    }

    public final void setChip(LibChip libChip) {
        LibItemViews.bindChip(chip, libChip);
    }
}
