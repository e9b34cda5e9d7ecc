package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.Pair;

/**
 * The head of the snapshot list: when the snapshot compared with was taken and how many apps it
 * holds, how many apps are new, removed or changed since, and the system properties that changed
 * (its container). A click chooses another snapshot.
 */
public final class SnapshotDashboardView extends MaterialCardView {
    private final Container container;

    public SnapshotDashboardView(Context context) {
        super(context);
        container = new Container(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setClickable(true);
    }

    public Container getContainer() {
        return container;
    }

    /** The dashboard's texts, one under the other; the system properties come last. */
    public static final class Container extends LinearLayout {
        public final TextView timestamp;
        public final TextView appsCount;
        public final TextView counts;
        public final TextView emptyText;
        private final LinearLayout systemProps;

        public Container(Context context) {
            super(context);
            setOrientation(VERTICAL);
            int padding = ListUtils.dpToPx(16);
            setPadding(padding, padding, padding, padding);
            timestamp = line(18);
            appsCount = line(14);
            counts = line(14);
            emptyText = line(14);
            systemProps = new LinearLayout(context);
            systemProps.setOrientation(VERTICAL);
            addView(systemProps, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        private TextView line(int textSize) {
            TextView view = new TextView(getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return view;
        }

        /** Shows the system properties that changed since the snapshot: (title, "old → new") pairs. */
        public void setSystemProps(List props) {
            systemProps.removeAllViews();
            for (Object prop : props) {
                Pair pair = (Pair) prop;
                TextView view = new TextView(getContext());
                view.setText(pair.getFirst() + ": " + pair.getSecond());
                systemProps.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
