package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The head row of a category of the snapshot detail list: its title and expand arrow, and under
 * them the list of its counts (its container).
 */
public final class CategoryView extends FrameLayout {
    private final Container container;

    public CategoryView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        container = new Container(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Container getContainer() {
        return container;
    }

    /**
     * The title with the arrow at its end. The list of counts is made here but added by whoever
     * binds the row (addView).
     */
    public static final class Container extends LinearLayout {
        private final TextView title;
        private final ImageView arrow;
        private final RecyclerView list;

        public Container(Context context) {
            super(context);
            setOrientation(VERTICAL);
            int padding = ListUtils.dpToPx(16);
            setPadding(padding, padding, padding, padding / 2);
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(HORIZONTAL);
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            arrow = new ImageView(context);
            arrow.setImageResource(com.google.android.material.R.drawable.material_ic_keyboard_arrow_right_black_24dp);
            header.addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            list = new RecyclerView(context);
            list.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        public TextView getTitle() {
            return title;
        }

        public RecyclerView getList() {
            return list;
        }

        public ImageView getArrow() {
            return arrow;
        }
    }
}
