/*
 * Builds a horizontal row in code: a thin colored strip, a column with the name above the size
 * line, and a chip at the end that starts hidden.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

/**
 * A native library row: the library's name, a line with its size and ELF tags, and its rule chip.
 */
public final class NativeLibItemView extends LinearLayout {
    public final View processLabel;
    public final TextView libName;
    public final TextView libSize;
    public final Chip chip;

    public NativeLibItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT: full width, height of its content.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        int padding = ListUtils.dpToPx(12);
        setPadding(padding, padding, padding, padding);
        processLabel = new View(context);
        addView(processLabel, new LayoutParams(ListUtils.dpToPx(4), -1));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        libName = new TextView(context);
        libSize = new TextView(context);
        texts.addView(libName);
        texts.addView(libSize);
        // Zero width with weight 1 gives the text column all the width the strip and chip leave.
        LayoutParams textsParams = new LayoutParams(0, -2, 1f);
        textsParams.setMarginStart(ListUtils.dpToPx(8));
        addView(texts, textsParams);
        chip = new Chip(context);
        // GONE takes no space until a binding shows the chip.
        chip.setVisibility(GONE);
        addView(chip, new LayoutParams(-2, -2));
    }

    public final TextView getLibName() {
        return libName;
    }

    public final TextView getLibSize() {
        return libSize;
    }

    /** -1 hides the mark. */
    public final void setProcessLabelColor(int color) {
        // INVISIBLE keeps the strip's width so the texts keep their place; opaque white, also the
        // int -1, hides the mark too.
        processLabel.setVisibility(color == -1 ? INVISIBLE : VISIBLE);
        processLabel.setBackgroundColor(color);
    }

    public final void setChip(LibChip libChip) {
        LibItemViews.bindChip(chip, libChip);
    }
}
