/*
 * Builds the comparison header in code. It is a vertical column with a row of two equal-width
 * cards above a full-width compare button. Each card is a clickable MaterialCardView with two text
 * lines: the first starts with a click-to-choose prompt and the second starts empty. Callers reach
 * the cards through the getters and fill in the texts and click handling themselves.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavia.android.apksearcher.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The head of the comparison: the two sides side by side (what each holds: a snapshot's time and
 * count of apps, or an APK file's name), each clicked to choose it, and the compare button.
 */
public final class ComparisonViews extends LinearLayout {
    private final Part leftPart;
    private final Part rightPart;
    public final MaterialButton compareButton;

    public ComparisonViews(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // This is 16 dp in pixels. It serves as the outer padding and, halved, as the gap between
        // the two cards.
        int padding = ListUtils.dpToPx(16);
        setPadding(padding, padding, padding, padding);
        LinearLayout parts = new LinearLayout(context);
        leftPart = new Part(context);
        rightPart = new Part(context);
        // Width 0 with weight 1 on both cards splits the row evenly. Only the left card's params
        // carry the half-padding end margin, so the gap sits between the cards.
        LayoutParams partParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        partParams.setMarginEnd(padding / 2);
        parts.addView(leftPart, partParams);
        parts.addView(rightPart, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(parts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        compareButton = new MaterialButton(context);
        compareButton.setText(R.string.album_compare);
        addView(compareButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Callers set each side's texts and click listener through these getters.
     */
    public Part getLeftPart() {
        return leftPart;
    }

    public Part getRightPart() {
        return rightPart;
    }

    /** One side: what it holds, and how many apps. */
    public static final class Part extends MaterialCardView {
        private final TextView tvSnapshotTimestampText;
        private final TextView tvSnapshotAppsCountText;

        public Part(Context context) {
            super(context);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            int padding = ListUtils.dpToPx(16);
            column.setPadding(padding, padding, padding, padding);
            tvSnapshotTimestampText = new TextView(context);
            tvSnapshotTimestampText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The prompt stays until a caller replaces it with what the side holds.
            tvSnapshotTimestampText.setText(R.string.album_click_to_choose);
            tvSnapshotAppsCountText = new TextView(context);
            column.addView(tvSnapshotTimestampText);
            column.addView(tvSnapshotAppsCountText);
            addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setClickable(true);
        }

        public TextView getTvSnapshotTimestampText() {
            return tvSnapshotTimestampText;
        }

        public TextView getTvSnapshotAppsCountText() {
            return tvSnapshotAppsCountText;
        }
    }
}
