/*
 * Builds the row in code, with no layout file: a vertical column holding the two text views,
 * followed by a 24 dp icon at the end that starts hidden. Other code fills in the texts and shows
 * the icon, and the getters return the same views as the public fields.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavia.android.apksearcher.R;

/**
 * A metadata row: the name, its value and an icon that opens the resource the value names.
 */
public final class ResourceItemView extends LinearLayout {
    public final TextView libName;
    public final TextView libSize;
    public final ImageView linkToIcon;

    public ResourceItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills its parent's
        // width and is only as tall as its content.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        int padding = ListUtils.dpToPx(12);
        setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        libName = new TextView(context);
        libSize = new TextView(context);
        texts.addView(libName);
        texts.addView(libSize);
        // A width of 0 with weight 1 lets the text column take whatever width the icon leaves.
        addView(texts, new LayoutParams(0, -2, 1f));
        linkToIcon = new ImageView(context);
        linkToIcon.setImageResource(R.drawable.ic_open_in_new);
        // GONE also frees the icon's 24 dp, so a row without a link gives that width to the texts.
        linkToIcon.setVisibility(GONE);
        addView(linkToIcon, new LayoutParams(ListUtils.dpToPx(24), ListUtils.dpToPx(24)));
    }

    public final TextView getLibName() {
        return libName;
    }

    public final TextView getLibSize() {
        return libSize;
    }

    public final ImageView getLinkToIcon() {
        return linkToIcon;
    }
}
