/*
 * Builds the placeholder a list shows when it has no rows: a frame holding one padded TextView
 * that callers fill in through text or getText.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * What a list shows when it has no rows: a centred text.
 */
public final class EmptyListView extends FrameLayout {
    public final TextView text;

    public EmptyListView(Context context) {
        super(context);
        text = new TextView(context);
        int padding = ListUtils.dpToPx(24);
        text.setPadding(padding, padding, padding, padding);
        // WRAP_CONTENT with CENTER gravity sizes the text to its content and keeps it in the
        // middle of the frame.
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getText() {
        return text;
    }
}
