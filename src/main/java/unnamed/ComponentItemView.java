/*
 * Builds a horizontal row in code: a 4 dp full-height colour bar, the name text taking the
 * remaining width, and a chip that stays hidden until bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

/**
 * A component row of a detail tab: a process colour mark, the component's name and its rule chip.
 */
public final class ComponentItemView extends LinearLayout {
    public final View processLabel;
    public final TextView libName;
    public final Chip chip;

    public ComponentItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills its parent's width and
        // wraps its height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        int padding = ListUtils.dpToPx(12);
        setPadding(padding, padding, padding, padding);
        processLabel = new View(context);
        addView(processLabel, new LayoutParams(ListUtils.dpToPx(4), -1));
        libName = new TextView(context);
        LayoutParams nameParams = new LayoutParams(0, -2, 1f);
        nameParams.setMarginStart(ListUtils.dpToPx(8));
        addView(libName, nameParams);
        chip = new Chip(context);
        // GONE rather than INVISIBLE, so an unused chip takes no space and the name can widen.
        chip.setVisibility(GONE);
        addView(chip, new LayoutParams(-2, -2));
    }

    public final TextView getLibName() {
        return libName;
    }

    /** -1 hides the mark. */
    public final void setProcessLabelColor(int color) {
        // INVISIBLE keeps the bar's 4 dp width, so names stay aligned across rows with and without
        // a mark.
        processLabel.setVisibility(color == -1 ? INVISIBLE : VISIBLE);
        processLabel.setBackgroundColor(color);
    }

    public final void setChip(LibChip libChip) {
        LibItemViews.bindChip(chip, libChip);
    }
}
